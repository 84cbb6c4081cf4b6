// Stand-in for Compose UI's node helpers (DelegatableNodeKt and MutableVector extensions), renamed.
package app.core;

public final class AppUiHelpers {
    private AppUiHelpers() {
    }

    /** The layout coordinator a node of the given kind is placed with: the node's layout node. */
    public static Object findCoordinatorNode(Object node, int kind) {
        return node instanceof ModifierNode ? ((ModifierNode) node).layoutNode : null;
    }

    /** Pops the last node of the vector, or null when it is null or empty. */
    public static ModifierNode lastChildOrNull(MutableNodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (ModifierNode) vector.removeAt(vector.size - 1);
    }

    /**
     * Pushes the first modifier node of each child layout node of node's layout node (Compose's
     * addLayoutNodeChildren), last child first so the first child is popped first.
     */
    public static void collectDescendants(MutableNodeVector vector, ModifierNode node) {
        NodeCoordinator layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            NodeCoordinator child = layoutNode.children.get(i);
            if (!child.modifierNodes.isEmpty()) {
                vector.add(child.modifierNodes.get(0));
            }
        }
    }

    /** (App helper merged here) Phone subtitle scale: 0.6 to 2.0; not finite or not positive gives 1. */
    public static float clampScale(float scale) {
        if (Float.isInfinite(scale) || Float.isNaN(scale) || scale <= 0.0F) {
            return 1.0F;
        }
        return Math.max(0.6F, Math.min(2.0F, scale));
    }

    // DER encoding (ASN.1) of the merged certificate-request helpers: tag, definite length, content.
    public static byte[] derElement(int tag, byte[] content) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 128) {
            out.write(length);
        } else {
            int bytes = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write((length >>> (8 * i)) & 0xFF);
            }
        }
        out.write(content, 0, length);
        return out.toByteArray();
    }

    public static byte[] derString(int tag, String value) {
        return derElement(tag, value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static byte[] derSequence(byte[]... elements) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] element : elements) {
            out.write(element, 0, element.length);
        }
        return derElement(0x30, out.toByteArray());
    }

    public static byte[] derOid(String dotted) {
        String[] parts = dotted.split("\\.");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int i = 2; i < parts.length; i++) {
            long value = Long.parseLong(parts[i]);
            int groups = 1;
            while ((value >>> (7 * groups)) != 0) {
                groups++;
            }
            for (int g = groups - 1; g >= 0; g--) {
                int b = (int) ((value >>> (7 * g)) & 0x7F);
                out.write(g > 0 ? b | 0x80 : b);
            }
        }
        return derElement(0x06, out.toByteArray());
    }

    /** Guava's checkNonnegative: value unless it is negative. */
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Offset/Size isSpecified: the packed pair is not the unspecified (NaN, NaN) value. */
    public static boolean isSpecifiedSize(long packed) {
        return packed != 0x7FC000007FC00000L;
    }

    /** Packs two floats into one long (Compose's Offset(x, y) / Size(w, h) packing). */
    public static long packFloatPair(float first, float second) {
        return PackedOffset.packFloats(first, second);
    }

    /** kotlin.math.roundToInt(Float): rounds half up; NaN cannot be rounded. */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
