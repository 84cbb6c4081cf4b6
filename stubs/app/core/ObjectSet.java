// Stand-in for androidx.collection's ScatterSet as its forEach reads it, renamed: the keys and the control bytes
// (eight a word; a byte below 0x80 marks a full slot), with the sentinel word at the end.
package app.core;

public class ObjectSet {
    public Object[] keys = new Object[0];
    public long[] metadata = new long[]{0x80808080808080FFL};
}
