package unnamed;

/** Stand-in for kotlinx's CoroutineScope, under the name suspend lambdas receive it by. */
public interface TaskScope extends Scope {
}
