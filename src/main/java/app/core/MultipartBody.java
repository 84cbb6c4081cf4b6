/*
 * Collects form fields and file parts in the order they are added, then toBytes writes them as one
 * multipart/form-data body. Each part is marked off by the boundary string. toBytes reads the list
 * again on each call, so it can be called more than once, and parts added later appear in the next
 * result.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** A multipart/form-data request body: text fields and file parts under one boundary. */
public final class MultipartBody {
    public final Object boundary;
    /**
     * Each entry is {name, fileName or null, contentType or null, payload bytes}. Text fields
     * leave the middle two slots null, so toBytes writes neither a filename nor a Content-Type for
     * them.
     */
    private final List<Object[]> parts = new ArrayList<>();

    public MultipartBody() {
        // The boundary is the prefix plus a random UUID with its dashes removed (32 hex
        // characters).
        this("----SubTvBoundary" + UUID.randomUUID().toString().replace("-", ""));
    }

    public MultipartBody(String boundary) {
        this.boundary = boundary;
    }

    public MultipartBody addField(String name, String value) {
        // The value is encoded as UTF-8; a null value throws NullPointerException.
        parts.add(new Object[]{name, null, null, value.getBytes(StandardCharsets.UTF_8)});
        return this;
    }

    public MultipartBody addFile(String name, String fileName, String contentType, byte[] data) {
        parts.add(new Object[]{name, fileName, contentType, data});
        return this;
    }

    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object[] part : parts) {
            StringBuilder head = new StringBuilder();
            head.append("--").append(boundary).append("\r\n");
            head.append("Content-Disposition: form-data; name=\"").append(part[0]).append('"');
            if (part[1] != null) {
                head.append("; filename=\"").append(part[1]).append('"');
            }
            head.append("\r\n");
            if (part[2] != null) {
                head.append("Content-Type: ").append(part[2]).append("\r\n");
            }
            // A blank line (CRLF CRLF) ends the part headers before the payload.
            head.append("\r\n");
            out.writeBytes(head.toString().getBytes(StandardCharsets.UTF_8));
            out.writeBytes((byte[]) part[3]);
            out.writeBytes("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The closing delimiter adds two dashes after the boundary; with no parts the body is only
        // this line.
        out.writeBytes(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
