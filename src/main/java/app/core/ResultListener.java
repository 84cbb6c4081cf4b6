package app.core;

public interface ResultListener {
    void onResult(Ow result);
}
