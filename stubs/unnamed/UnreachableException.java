package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException / KotlinNothingValueException: a branch that cannot be reached. */
public final class UnreachableException extends RuntimeException {
}
