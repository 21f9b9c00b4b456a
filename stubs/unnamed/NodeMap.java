package unnamed;

/** Stand-in for androidx.collection's IntObjectMap, under the name the semantics pass builds it by. */
public class NodeMap extends IntMap {
}
