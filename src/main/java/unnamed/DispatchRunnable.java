/*
 * Runs one small job per instance: the tag picks a branch, and the target is the object that
 * branch works on. This lets a single Runnable type be posted to handlers, executors and the
 * Choreographer for unrelated work. Branches share no state with each other; each reads and writes
 * fields of its own target. Several branches queue follow-up work, so a job may go on after run
 * returns. Examples are payment step updates on the main looper, the next animation frame on the
 * Choreographer, and a task on the target's executor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Base64;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.lorrolin.user.SplashActivity;
import com.lorrolin.user.UpdateActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Runs one of many small jobs, chosen by tag. The target must be the type that tag's branch casts
 * to, or run throws ClassCastException. Any tag outside 0 to 25 falls to the default branch, which
 * expects a SharedState.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run and is fixed at construction.
     */
    public final int tag;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    public DispatchRunnable(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0: {
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    // From API 28 a plain recreate is used; older versions first try a relaunch
                    // through reflection.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity.recreate();
                    } else {
                        // The reflective path needs a stop method on every version, and on API 26
                        // and 27 it also needs a relaunch method. For example, on API 26 with
                        // relaunchMethod null, control drops straight to the plain recreate at the
                        // end.
                        if ((Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1
                                || RecreateHelper.relaunchMethod != null)
                                && (RecreateHelper.performStopMethod != null
                                || RecreateHelper.legacyPerformStopMethod != null)) {
                            try {
                                // The activity token and its thread are both read through
                                // reflected fields. If either is null the reflective path is
                                // abandoned for a plain recreate.
                                Object token = RecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = RecreateHelper.threadField.get(activity);
                                    if (activityThread != null) {
                                        Application app = activity.getApplication();
                                        // The callbacks are registered on the application before
                                        // the relaunch starts. A PairedRunnable with code 1,
                                        // carrying them and the token, is queued on the main
                                        // handler.
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        app.registerActivityLifecycleCallbacks(callbacks);
                                        RecreateHelper.mainHandler.post(new PairedRunnable(1, callbacks, token, false));
                                        boolean relaunchByReflection =
                                                Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
                                        try {
                                            if (relaunchByReflection) {
                                                // API 26 and 27 relaunch the activity through reflection
                                                RecreateHelper.relaunchMethod.invoke(activityThread, token, null, null,
                                                        0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable t) {
                                            // The code 2 PairedRunnable with the application and
                                            // callbacks is queued on failure as well as on
                                            // success. The rethrown error is then swallowed by the
                                            // outer catch, which leads to the plain recreate
                                            // below.
                                            RecreateHelper.mainHandler.post(new PairedRunnable(2, app, callbacks, false));
                                            throw t;
                                        }
                                        RecreateHelper.mainHandler.post(new PairedRunnable(2, app, callbacks, false));
                                        // Returning here keeps the activity from being recreated a
                                        // second time.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // fall back to a plain recreate below
                            }
                        }
                        // Reached when the reflective path is not available, finds a null token or
                        // thread, or throws.
                        activity.recreate();
                    }
                }
            }
            break;

            case 1:
                // qrImageDataUrl is expected in the form header,base64. The text between the first
                // and second comma is decoded. The bytes must form an image BitmapFactory can
                // decode.
                AddMoneyFragment shareFragment = ((PaymentJsBridge) target).fragment; // Access the outer class instance
                String base64Image = shareFragment.qrImageDataUrl; // Base64 image data held by the fragment
                try {
                    // Decode Base64 string to an image
                    byte[] decodedBytes = Base64.decode(base64Image.split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                    // Create a temp file to store the image
                    File file = new File(shareFragment.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "si.png");
                    // The stream is closed before the URI is handed out, so the receiving app
                    // reads a complete PNG; it is closed on a failure too.
                    try (OutputStream fos = Files.newOutputStream(file.toPath())) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    }
                    // Create a content URI using FileProvider
                    Uri imageUri = FileProvider.getUriForFile(shareFragment.requireContext(),
                            shareFragment.requireContext().getPackageName() + ".provider",
                            file);

                    // Create the share intent for GPay
                    boolean installed;

                    // The URI above uses the authority of the package name plus .provider, which
                    // must match a FileProvider declared by the app, or getUriForFile throws
                    // IllegalArgumentException. The target app counts as installed only when
                    // getApplicationInfo finds it and it is enabled; a missing package gives
                    // false.
                    try {
                        installed =
                                shareFragment.context.getPackageManager().getApplicationInfo("com.google.android.apps.nbu.paisa.user", 0).enabled;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }

                    if (installed) {

                        // Step 2 is posted to the main looper before the share intent starts, so
                        // it runs on the UI thread whatever thread runs this job. Step 3 below
                        // marks a missing or disabled app, and step 4 a failure while writing the
                        // image.
                        new Handler(Looper.getMainLooper()).post(new PaymentStepRunnable(shareFragment, 2));
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        // The read grant lets the receiving app open the content URI through the
                        // provider.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setPackage("com.google.android.apps.nbu.paisa.user");
                        shareFragment.startActivity(shareIntent);

                    } else {

                        new Handler(Looper.getMainLooper()).post(new PaymentStepRunnable(shareFragment, 3));

                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new PaymentStepRunnable(shareFragment, 4));

                }

                break;

            case 2:
                AddMoneyFragment payFragment = ((PaytmPaymentJsBridge) target).fragment; // The fragment the bridge serves
                String paytmQrImage = payFragment.qrImageDataUrl; // Base64 image data held by the fragment
                try {
                    // Decode Base64 string to an image
                    byte[] decodedBytes = Base64.decode(paytmQrImage.split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                    // Create a temp file to store the image
                    File file = new File(payFragment.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "si.png");
                    try (OutputStream fos = Files.newOutputStream(file.toPath())) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    }
                    // Create a content URI using FileProvider
                    Uri imageUri = FileProvider.getUriForFile(payFragment.requireContext(),
                            payFragment.requireContext().getPackageName() + ".provider",
                            file);

                    // The same package name is used for the installation check and as the explicit
                    // target of the view intent.
                    String packageName = "net.one97.paytm";
                    // Stays empty when decodeQrText returns null, and the view intent is then
                    // built from an empty URI.
                    String decodedText = "";

                    try {
                        // Turn the decoded UPI link into a Paytm wallet link
                        String content = AddMoneyFragment.decodeQrText(payFragment.requireContext(), imageUri);
                        if (content != null) {
                            decodedText = content.replace("upi://pay", "paytmmp://cash_wallet") + "&featuretype=money_transfer";
                        }

                    } catch (RuntimeException e) {
                        throw new RuntimeException(e);
                    }

                    boolean installed;

                    try {
                        installed =
                                payFragment.context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }

                    if (installed) {
                        // Step 0 is posted to the main looper before the intent is launched.
                        new Handler(Looper.getMainLooper()).post(new PaymentStepRunnable(payFragment, 0));
                        Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                        shareIntent.setData(Uri.parse(decodedText));
                        shareIntent.setPackage(packageName);
                        PackageManager packageManager = payFragment.context.getPackageManager();

                        try {
                            // Retrieve package information for the target app
                            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            payFragment.progressDialog.dismiss();
                        }
                        // The chooser is started for a result, so the outcome reaches the fragment
                        // under request code 123. When no activity resolves the chooser, a toast
                        // is shown and the progress dialog is dismissed instead.
                        Intent chooserIntent = Intent.createChooser(shareIntent, "Pay with");

                        if (chooserIntent.resolveActivity(payFragment.requireActivity().getPackageManager()) != null) {

                            payFragment.startActivityForResult(chooserIntent, 123, null);

                        } else {
                            // No supported UPI app found
                            Toast.makeText(payFragment.requireContext(), "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
                            payFragment.progressDialog.dismiss();
                        }

                    }

                } catch (IOException e) {
                    // Step 1 reports an I/O failure while writing the image.
                    new Handler(Looper.getMainLooper()).post(new PaymentStepRunnable(payFragment, 1));

                }

                break;

            case 3:
                // The handler is taken from the target's handlerRef holder. Its callbacks list is
                // walked by index because ended animations are set to null in place during the
                // loop rather than removed.
                FrameAnimationHandler animationHandler = (FrameAnimationHandler) ((FrameAnimationHandler) target).handlerRef.value;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = animationHandler.callbacks;
                // The frame time and the cutoff for delayed starts are read as two separate uptime
                // samples.
                final long now = SystemClock.uptimeMillis();
                for (int i = 0; i < callbacks.size(); i++) {
                    SpringAnimator callback = (SpringAnimator) callbacks.get(i);
                    if (callback == null) {
                        continue;
                    }
                    // Only conduct the animation if the start time is already passed
                    TimeMap mDelayedCallbackStartTime = animationHandler.delayedStartTimes;
                    // A delayed animation runs only once its start time is strictly earlier than
                    // now. Its entry is then removed so later frames skip this check.
                    Long startTime = (Long) mDelayedCallbackStartTime.get(callback);
                    if (startTime != null) {
                        if (startTime < now) {
                            mDelayedCallbackStartTime.remove(callback);
                        } else {
                            continue;
                        }
                    }

                    // If this is the first animation frame, set the start time accordingly.
                    if (callback.lastFrameTime == 0) {
                        callback.lastFrameTime = frameTime;
                        // On the first frame the current value is applied without stepping the
                        // spring, which gives the next frame a time base to measure from.
                        callback.applyValue(callback.value);
                    } else {
                        long timeElapsed = frameTime - callback.lastFrameTime;
                        callback.lastFrameTime = frameTime;
                        float scale = SpringAnimator.getHandler().durationScale;
                        // Elapsed time is divided by the system duration scale. For example, 16 ms
                        // at scale 0.5 gives 32 ms, and a scale of 0 gives Integer.MAX_VALUE as
                        // the step.
                        long deltaT =
                                scale == 0.0F ? Integer.MAX_VALUE : (long) ((float) timeElapsed / scale);
                        boolean finished;
                        // Float.MAX_VALUE in pendingPosition means no new target is waiting.
                        float finalPosition = callback.pendingPosition;
                        float currentValue = callback.value;
                        float velocity = callback.velocity;
                        if (callback.endRequested) {
                            // An end was requested: jump straight to the final position.
                            if (finalPosition != Float.MAX_VALUE) {
                                SpringForceModel force = callback.spring;
                                force.finalPosition = finalPosition;
                                callback.pendingPosition = Float.MAX_VALUE;
                            }
                            callback.value = (float) callback.spring.finalPosition;
                            callback.velocity = 0f;
                            callback.endRequested = false;
                            finished = true;

                        } else {
                            SpringForceModel force = callback.spring;
                            if (finalPosition != Float.MAX_VALUE) {
                                // A new final position is pending: run half of the frame towards the
                                // old target, then the other half towards the new one.
                                long animationTime = deltaT / 2;

                                // With a deltaT of 32, each half advances 16 ms: first against the
                                // old final position, then against the new one.
                                PositionVelocity state =
                                        force.advance(
                                                currentValue,
                                                velocity,
                                                animationTime);

                                // Update the spring with the new target.
                                SpringForceModel mSpring = callback.spring;
                                mSpring.finalPosition = finalPosition;
                                callback.pendingPosition = Float.MAX_VALUE;

                                state = mSpring.advance(state.value, state.velocity, animationTime);
                                currentValue = state.value;
                                velocity = state.velocity;
                                callback.value = currentValue;
                                callback.velocity = velocity;
                            } else {
                                PositionVelocity state =
                                        force.advance(currentValue, velocity, deltaT);
                                callback.value = state.value;
                                callback.velocity = state.velocity;
                            }

                            // Finally, clamp the position and check if the spring has settled.
                            callback.value =
                                    Math.min(callback.value, Float.MAX_VALUE);
                            callback.value =
                                    Math.max(callback.value, -Float.MAX_VALUE);
                            velocity = callback.velocity;
                            force = callback.spring;
                            // Settling needs both a speed under velocityThreshold and a distance
                            // to finalPosition under valueThreshold. Value and velocity then snap
                            // to exact rest.
                            finished = (Math.abs(velocity) < force.velocityThreshold)
                                    && (Math.abs(callback.value - ((float) force.finalPosition)) < force.valueThreshold);

                            if (finished) {
                                callback.value = (float) callback.spring.finalPosition;
                                callback.velocity = 0f;
                            }
                        }

                        callback.value = Math.min(callback.value, Float.MAX_VALUE);
                        callback.value =
                                Math.max(callback.value, -Float.MAX_VALUE);
                        callback.applyValue(callback.value);

                        // An unfinished animation keeps its slot and is stepped again on the next
                        // frame.
                        if (!finished) {
                            continue;
                        }
                        // End the animation
                        ArrayList listeners = callback.endListeners;
                        callback.running = false;
                        FrameAnimationHandler handler = SpringAnimator.getHandler();
                        handler.delayedStartTimes.remove(callback);
                        int idx = handler.callbacks.indexOf(callback);
                        if (idx >= 0) {
                            // The slot is set to null rather than removed, so the index loop over
                            // the same list stays valid. listDirty requests compaction after the
                            // loop.
                            handler.callbacks.set(idx, null);
                            handler.listDirty = true;
                        }

                        callback.lastFrameTime = 0;
                        int k;
                        // Each non-null end listener triggers ListenerHooks.onListenerFound once.
                        for (k = 0; k < listeners.size(); k++) {
                            if (listeners.get(k) != null) {
                                listeners.get(k).getClass();
                                ListenerHooks.onListenerFound();
                            }
                        }

                        // Null listeners are removed back to front, so a removal never shifts
                        // entries still to be checked.
                        k = listeners.size() - 1;
                        while (k >= 0) {
                            // Remove the null entries in the list.
                            if (listeners.get(k) == null) {
                                listeners.remove(k);
                            }
                            k--;
                        }
                    }
                }

                // Compaction also runs back to front, for the same reason, and only when some
                // animation ended this frame.
                if (animationHandler.listDirty) {
                    for (int i = callbacks.size() - 1; i >= 0; i--) {
                        // Remove the null entries in the list.
                        if (callbacks.get(i) == null) {
                            callbacks.remove(i);
                        }
                    }

                    // On API 33 and later, an empty list also unregisters the duration scale
                    // listener and clears its holder, so scale changes no longer reach this
                    // handler.
                    if (callbacks.size() == 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ObjectHolder mAnimationDurationProvider = animationHandler.durationScaleRef;
                            DurationScaleListener mDurationScaleChangeListener = (DurationScaleListener) mAnimationDurationProvider.value;
                            ValueAnimator.unregisterDurationScaleChangeListener(mDurationScaleChangeListener);
                            mAnimationDurationProvider.value = null;
                        }
                    }

                    animationHandler.listDirty = false;
                }

                // While animations remain, the handler's frameRunnable is posted for the next
                // Choreographer frame. This branch therefore runs once per frame until the list
                // empties.
                if (callbacks.size() > 0) {
                    ObjectHolder choreographerRef = animationHandler.choreographerRef;
                    DispatchRunnable invalidateAndDispatch = animationHandler.frameRunnable;
                    ((Choreographer) choreographerRef.value).postFrameCallback(new FrameCallbackRunner(invalidateAndDispatch));
                }
                break;

            case 4:
                DeferredStarter starter = (DeferredStarter) target;
                if (starter.pendingTask != null) {
                    TaskState taskState = (TaskState) starter.pendingTask.state;
                    // The pending task starts only if it is neither cancelled nor completed.
                    if (!taskState.cancelled && !taskState.completed) {
                        starter.pendingTask.start();
                    }
                }
                // Cleared in every case, including when no task was pending.
                starter.scheduledRunnable = null;
                break;

            case 5:
                ((CarouselLayoutManager) target).refreshKeylineState();
                break;

            case 6:
                ((SearchFragment) target).update(true);
                break;

            case 7:
                RunnableHolder runnableHolder = (RunnableHolder) target;
                if (runnableHolder.pending != null) {
                    // The pending runnable runs at most once: it is cleared after running, so a
                    // second run of this job does nothing. An exception thrown from it leaves the
                    // field set.
                    runnableHolder.pending.run();
                    runnableHolder.pending = null;
                }
                break;

            case 8:
                QueuedAction action = (QueuedAction) target;
                action.run();
                break;

            case 9:
                DropdownRefresher dropdownRefresher = (DropdownRefresher) target;
                boolean showing = dropdownRefresher.autoCompleteView.isPopupShowing();
                // onPopupStateChanged runs while popupShowing still holds the previous state; the
                // new state is stored only afterwards.
                dropdownRefresher.onPopupStateChanged(showing);
                dropdownRefresher.popupShowing = showing;
                break;

            case 10:
                FirebaseInstallations.register((FirebaseInstallations) target);
                break;

            case 11:
                EmojiFontLoader oc = (EmojiFontLoader) target;
                // With no loadCallback set, the job returns before fetching and without calling
                // cleanUp.
                synchronized (oc.lock) {
                    if (oc.loadCallback == null) {
                        return;
                    }
                }

                Throwable throwable = null;
                try {
                    FontResult fontInfo = oc.fetchFont();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (oc.lock) {
                        }
                    }
                    // Any result code other than 0 fails the load. For example, code 1 throws with
                    // the message fetchFonts result is not OK. (1), which the catch below passes
                    // to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException(
                                "fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    SharedState metadataRepo;
                    try {
                        // Two trace sections open here. The inner one closes once the typeface is
                        // built, the metadata section nests inside the outer one, and the outer
                        // one closes in the finally. Begin and end calls therefore stay paired
                        // even when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.instance.createFromFontInfo(oc.context, new FontResult[]{fontInfo}, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = ResourceUtils.mapFile(oc.context, fontInfo.location);
                        // A missing mapped buffer or typeface ends the load as a failure through
                        // the catch below.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new SharedState(typeface, BufferUtils.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock and invoked while holding it, so a
                    // callback cleared in the meantime receives nothing.
                    synchronized (oc.lock) {
                        LoadCallback loadCallback = oc.loadCallback;
                        if (loadCallback != null) {
                            loadCallback.onLoaded(metadataRepo);
                        }
                    }

                    // cleanUp runs after both success and failure; success returns here so
                    // onFailed is never reached.
                    oc.cleanUp();
                    return;
                } catch (Throwable t) {
                    throwable = t;
                }
                synchronized (oc.lock) {
                    LoadCallback loadCallback = oc.loadCallback;
                    if (loadCallback != null) {
                        loadCallback.onFailed(throwable);
                    }
                }

                oc.cleanUp();
                break;

            case 12:
                ForegroundNotifier.notifyForeground((ForegroundNotifier) target);
                break;

            case 13:
                BaseFragment fragment = (BaseFragment) target;
                ChildHost childHost = fragment.childHost;
                Bundle bundle = fragment.savedState;
                // The saved bundle is handed to the child manager and then dropped, so a later run
                // of this job passes null.
                childHost.manager.restoreSavedState(bundle);
                fragment.savedState = null;
                break;

            case 14:
                ((PendingDispatch) target).run();
                break;

            case 15:
                TripleHolder triple = (TripleHolder) target;
                // The listener is called only when present, with true as its last argument.
                if (triple.first != null) {
                    ((ItemViewListener) triple.first)
                            .onItemView((ItemEntry) triple.second,
                                    (View) triple.third, true);
                }
                break;

            case 16:
                RefreshController refresher = (RefreshController) target;
                refresher.refresh();
                break;

            case 17:
                ProcessLifecycleState lifecycleState = (ProcessLifecycleState) target;
                LifecycleTracker registry = lifecycleState.registry;
                // ON_PAUSE is sent when no activity is resumed. ON_STOP is sent only when none is
                // started and a pause was already sent. For example, resumed 0 and started 0 send
                // both in that order, while resumed 0 and started 1 send only ON_PAUSE.
                if (lifecycleState.resumedCount == 0) {
                    lifecycleState.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleState.startedCount == 0 && lifecycleState.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleState.stopSent = true;
                }
                break;

            case 18:
                Channel channel = (Channel) target;
                ChannelState state = channel.state;
                // The channel's state is wrapped in a TargetedRunnable with tag 26 and handed to
                // that state's own executor.
                state.executor.execute(new TargetedRunnable(26, state));
                break;

            case 19:
                SettleRunnable settleRunnable = (SettleRunnable) target;
                // isPosted is cleared first, so the runnable counts as not pending when schedule
                // is called below.
                settleRunnable.isPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.behavior;
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // While the drag helper is still settling, the same target state is scheduled
                // again. Once it stops, a sheet left in STATE_SETTLING moves to the target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.schedule(settleRunnable.targetState);
                } else if (sideSheetBehavior.state == SideSheetBehavior.STATE_SETTLING) {
                    sideSheetBehavior.setStateInternal(settleRunnable.targetState);
                }
                break;

            case 20:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.saveBaseUrl();
                break;

            case 21:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) target;
                swipeRefreshLayout.setRefreshing(false);
                break;

            case 22:
                OverlayViewRef viewRef = (OverlayViewRef) target;

                View view = viewRef.view;

                ViewParent parent = view.getParent();
                // Only a parent that is a ViewGroup can remove the view; a detached view is left
                // as it is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                break;

            case 23:
                TextInputLayout inputLayout = (TextInputLayout) target;
                inputLayout.editText.requestLayout();
                break;

            case 24:
                UpdateActivity updateActivity = (UpdateActivity) target;
                // The progress bar switches to indeterminate, and the status text is set, before
                // download progress is known.
                updateActivity.downloadProgress.setIndeterminate(true);
                updateActivity.statusText.setText("Downloading...");
                break;

            case 25:
                UserMetadata.persistUserData((UserMetadata) target);
                break;

            default:
                // The shared state's executor must be a TaskQueue, which receives a new RepoTask
                // built on that state.
                SharedState sharedState = (SharedState) target;
                ((TaskQueue) sharedState.executor).enqueue(
                        new RepoTask(sharedState));
                break;

        }
    }
}
