/*
 * Base source that also exposes an untyped payload.
 */
package unnamed;

public interface Source extends BaseSource {
    Object getPayload();
}
