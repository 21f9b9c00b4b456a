package unnamed;

/** Stand-in for AppCompat's ListPopupWindow: its drop-down list, null until shown. */
public final class PopupList {
    public DropDownList dropDownList;
}
