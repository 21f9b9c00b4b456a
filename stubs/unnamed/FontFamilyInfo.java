package unnamed;

/** Stand-in for Compose UI's FontFamily: used only as a value in typeface requests. */
public class FontFamilyInfo {
}
