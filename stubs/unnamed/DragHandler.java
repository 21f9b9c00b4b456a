package unnamed;

/** Stand-in for Compose UI's DragAndDropManager interface; callers use none of its members. */
public interface DragHandler {
}
