package unnamed;

/** Stand-in for Compose foundation's scrollable state: its delta mapper and the last scroll's direction flags. */
public final class DeltaState {
    public final SelectorLambda mapper;
    public final ObservableValue positive = new ObservableValue(false);
    public final ObservableValue negative = new ObservableValue(false);

    public DeltaState(SelectorLambda mapper) {
        this.mapper = mapper;
    }
}
