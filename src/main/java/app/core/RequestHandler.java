package app.core;

/** Receives the result of one request of a batch (TaskRunner kind 8 hands each pair's result on). */
public interface RequestHandler {
    void handle(RequestResult result);
}
