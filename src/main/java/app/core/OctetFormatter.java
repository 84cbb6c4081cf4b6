package app.core;

import kotlin.jvm.functions.Function1;

/** Formats one octet of an IPv4 address held in an int: invoke(shift) gives (address >>> shift) & 0xff. */
public final class OctetFormatter implements Function1 {
    public final int address;
    public final int kind;

    public OctetFormatter(int address, int kind) {
        this.address = address;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object shift) {
        return String.valueOf((address >>> ((Number) shift).intValue()) & 0xff);
    }
}
