package unnamed;

/** Stand-in for Compose's MutableState of a Boolean: one of the project's observable values. */
public class ObservableValue extends StateFlowHolder<Boolean> {
    public ObservableValue(boolean value) {
        super(value);
    }
}
