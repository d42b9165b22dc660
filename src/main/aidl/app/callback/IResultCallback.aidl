package app.callback;

/** Binder interface through which CallbackReceiver hands a result back across processes. */
interface IResultCallback {
    void onResult(int resultCode, in Bundle resultData);
}
