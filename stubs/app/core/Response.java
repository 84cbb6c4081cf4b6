// Stand-in for Firebase encoders' FieldDescriptor (renamed): a field's name and its annotation properties.
package app.core;

import java.util.Collections;
import java.util.Map;

public final class Response {
    private final String name;
    private final Map properties;

    /** A response made for a request on a connection (the HTTP helpers' failed response: name is the request's). */
    public final Request request;
    public final java.net.HttpURLConnection connection;
    public final RequestError error;

    /**
     * Not in FieldDescriptor: this constructor fixes the name to response with empty properties,
     * and equals and hashCode ignore request, connection and error.
     */
    public Response(Request request, java.net.HttpURLConnection connection, RequestError error) {
        this.name = "response";
        this.properties = Collections.emptyMap();
        this.request = request;
        this.connection = connection;
        this.error = error;
    }

    public Response(String name, Map properties) {
        this.request = null;
        this.connection = null;
        this.error = null;
        this.name = name;
        this.properties = properties;
    }

    public static Response of(String name) {
        return new Response(name, Collections.emptyMap());
    }

    public String getName() {
        return name;
    }

    public Object getProperty(Class type) {
        return properties.get(type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Response)) {
            return false;
        }
        Response that = (Response) other;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 1000003 ^ properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
