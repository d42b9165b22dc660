/*
 * Carries a binder across processes so that another process can send a result code and a Bundle
 * back to this one. Writing to a parcel lazily creates a local CallbackStub and writes its binder.
 * Reading from a parcel wraps the received binder as an IResultCallback proxy. When the stub gets
 * onResult, it posts a DeliveryTask to handler if one is set, otherwise it calls deliverResult
 * directly on the binder thread. Because handler is final and null, the direct call is the path
 * taken.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A result receiver that can be used to get callback from another process.
 */
@SuppressLint("BanParcelableUsage")
public class CallbackReceiver implements Parcelable {
    public IResultCallback callback;
    public final Handler handler = null;

    public void deliverResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Locking on this ensures concurrent writes create at most one stub, so every parcel
        // written from this object carries the same binder.
        synchronized (this) {
            if (callback == null) {
                callback = new CallbackStub();
            }
            dest.writeStrongBinder(callback.asBinder());
        }
    }

    public class DeliveryTask implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public DeliveryTask(final int resultCode, final Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            deliverResult(this.resultCode, this.resultData);
        }
    }

    public class CallbackStub extends IResultCallback.Stub {
        @Override
        public void onResult(final int resultCode, final Bundle resultData) {
            if (CallbackReceiver.this.handler != null) {
                CallbackReceiver.this.handler.post(CallbackReceiver.this.new DeliveryTask(resultCode, resultData));
            } else {
                CallbackReceiver.this.deliverResult(resultCode, resultData);
            }
        }
    }

    public static final Creator<CallbackReceiver> CREATOR = new Creator<CallbackReceiver>() {
        @Override
        public CallbackReceiver createFromParcel(final Parcel in) {
            return new CallbackReceiver(in);
        }

        @Override
        public CallbackReceiver[] newArray(final int size) {
            return new CallbackReceiver[size];
        }
    };

    public CallbackReceiver(final Parcel in) {
        // The copy built here holds a proxy, so writing it again forwards that proxy's binder
        // instead of creating a new stub.
        callback = IResultCallback.Stub.asInterface(in.readStrongBinder());
    }
}
