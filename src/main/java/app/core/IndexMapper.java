/*
 * Declares four int-to-int index conversions for implementers, paired as map and unmap with start
 * and end variants.
 */
package app.core;

public interface IndexMapper {

    int mapStart(int index);

    int mapEnd(int index);

    int unmapStart(int index);

    int unmapEnd(int index);
}
