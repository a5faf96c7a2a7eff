// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not served; a desktop JVM has
// no camera). The camera's picture is an image handed in with setFrameSource (by a test or the start
// command). While use cases are bound and their lifecycle owner is started, the camera sends that
// frame to each of them, and sends it again about 30 times a second once the last one is done with it,
// as a camera pointed at a still scene would. Without a frame source the camera sends nothing.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProcessCameraProvider {
    private static final long FRAME_INTERVAL_MS = 33;
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static volatile Bitmap sFrame;
    private static volatile int sRotationDegrees;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<UseCase> mBound = new ArrayList<>();
    private LifecycleOwner mOwner;
    private LifecycleEventObserver mObserver;
    private boolean mStreaming;

    private ProcessCameraProvider() {
    }

    /** What the camera sees from now on, and the clockwise rotation that makes it upright; null for nothing. */
    public static void setFrameSource(Bitmap frame, int rotationDegrees) {
        sFrame = frame;
        sRotationDegrees = rotationDegrees;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Binds the use cases to the camera for as long as the owner's lifecycle is started. Main thread only. */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        if (mOwner != null && mOwner != owner) {
            throw new IllegalArgumentException("The camera is already bound to another lifecycle owner");
        }
        if (mOwner == null) {
            mOwner = owner;
            mObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    startStreaming();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    mStreaming = false;
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindAll();
                }
            };
            owner.getLifecycle().addObserver(mObserver);
        }
        mBound.addAll(Arrays.asList(useCases));
    }

    /** Unbinds every use case; no more frames are sent. Main thread only. */
    public void unbindAll() {
        mBound.clear();
        mStreaming = false;
        if (mOwner != null) {
            mOwner.getLifecycle().removeObserver(mObserver);
            mOwner = null;
        }
    }

    private void startStreaming() {
        if (!mStreaming) {
            mStreaming = true;
            sendFrame();
        }
    }

    private void sendFrame() {
        Bitmap frame = sFrame;
        if (!mStreaming || mBound.isEmpty() || frame == null) {
            // Nothing to see yet: look again at the next frame time.
            if (mStreaming) {
                mMainHandler.postDelayed(this::sendFrame, FRAME_INTERVAL_MS);
            }
            return;
        }
        List<UseCase> useCases = new ArrayList<>(mBound);
        AtomicInteger pending = new AtomicInteger(useCases.size());
        Runnable frameDone = () -> {
            if (pending.decrementAndGet() == 0) {
                mMainHandler.postDelayed(this::sendFrame, FRAME_INTERVAL_MS);
            }
        };
        for (UseCase useCase : useCases) {
            useCase.onFrame(frame, sRotationDegrees, frameDone);
        }
    }
}
