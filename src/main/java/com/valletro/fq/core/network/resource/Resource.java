/*
 * Immutable status, data and message, built through three factories, plus a mutable retryCount
 * that defaults to 0. Equality and hashing cover all four fields.
 */
package com.valletro.fq.core.network.resource;

/**
 * State of a loaded value: loading (possibly with cached data), success, or error with a
 * message. retryCount carries the server's response code of an error.
 */
public class Resource<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public final Status status;
    public final T data;
    public final String message;
    /**
     * Not final and not set by the factories; changing it after a Resource is used as a map key
     * changes its hash.
     */
    public int retryCount;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Keeps the data passed in, so an error can still carry earlier data.
     */
    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> loading(T data) {
        // The data may be null when nothing is cached yet.
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Resource<?> other = (Resource<?>) o;
        // retryCount counts, so two errors that differ only in retryCount are unequal.
        return status == other.status
                && retryCount == other.retryCount
                && (message == null ? other.message == null : message.equals(other.message))
                && (data == null ? other.data == null : data.equals(other.data));
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        // The fields are combined in the order status, data, message, retryCount, each step
        // multiplying by 31.
        result = 31 * result + retryCount;
        return result;
    }

    @Override
    public String toString() {
        // retryCount is not printed.
        return "Resource{status=" + status + ", message='" + message + "', data=" + data + "}";
    }
}
