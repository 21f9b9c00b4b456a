package unnamed;

/** Stand-in for Compose runtime's OperationArgContainer: the object arguments of an operation. */
public final class ComposeStack {
    private final Object[] arguments;

    public ComposeStack(Object... arguments) {
        this.arguments = arguments;
    }

    public Object getArgument(int index) {
        return arguments[index];
    }
}
