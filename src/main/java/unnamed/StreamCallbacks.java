/*
 * Joins the Kotlin two- and three-argument function types with StreamRendering in one type.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface StreamCallbacks extends Function2, Function3, StreamRendering, Function {}
