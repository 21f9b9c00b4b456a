package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException: a when over a sealed type met an unknown case. */
public final class UnmatchedBranchException extends RuntimeException {
}
