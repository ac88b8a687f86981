/*
 * Immutable holder that pairs a Status with optional data, a message and an integer code. The
 * error factory builds ERROR instances. equals and hashCode both compare status, message and data
 * but ignore code, so two results that differ only in code are equal and hash alike.
 */
package tv.cybedex.tucano.resource;

/**
 * A generic class that contains data and status about loading this data.
 *
 * @param <T>
 */

public class Resource<T> {

    public final Status status;

    public final String message;

    public final T data;

    public final int code;

    public Resource(Status status, T data, String message, int code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public static <T> Resource<T> error(String msg, int code, T data) {
        return new Resource<>(Status.ERROR, data, msg, code);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Comparing with getClass means a subclass instance is never equal to a plain Resource.
        if (obj == null || Resource.class != obj.getClass())
            return false;

        Resource<T> other = (Resource<T>) obj;

        if (status != other.status) return false;

        if (message != null ? !message.equals(other.message) : other.message != null) return false;

        return data != null ? data.equals(other.data) : other.data == null;

    }

    @Override
    public int hashCode() {
        // Example: with a null message and null data, the hash is status.hashCode() * 961.
        int result = status.hashCode() * 31;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        result += data != null ? data.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
