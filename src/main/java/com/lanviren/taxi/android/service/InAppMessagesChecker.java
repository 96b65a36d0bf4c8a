package com.lanviren.taxi.android.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.io.InputStream;

import inapp.InAppMessages;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The background checks of in-app messages that wait in {@link InAppMessages#pending}. */
public final class InAppMessagesChecker {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private InAppMessagesChecker() {
    }

    /**
     * Loads the image (MESSAGE_IMAGE_KEY) of the message waiting under MESSAGE_KEY. An image that
     * loads marks the message checked ({@link InAppMessages#checked}); an address that answers no
     * image drops the message and logs it; a network failure is retried with the request's backoff.
     */
    public static final class ImageChecker extends Worker {
        public ImageChecker(@NonNull Context context, @NonNull WorkerParameters parameters) {
            super(context, parameters);
        }

        @NonNull
        @Override
        public Result doWork() {
            long key = getInputData().getLong("MESSAGE_KEY", -1L);
            String imageUrl = getInputData().getString("MESSAGE_IMAGE_KEY");
            Object entry = InAppMessages.pending.get(key);
            if (entry == null) {
                // The message is no longer waiting: nothing to check.
                return Result.success();
            }
            if (imageUrl == null) {
                InAppMessages.pending.remove(key);
                InAppMessages.logFailure("In app message has no image address", entry, key);
                return Result.failure();
            }
            Request request = new Request.Builder().url(imageUrl).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                Bitmap image = null;
                if (response.isSuccessful() && body != null) {
                    try (InputStream stream = body.byteStream()) {
                        image = BitmapFactory.decodeStream(stream);
                    }
                }
                if (image == null) {
                    InAppMessages.pending.remove(key);
                    InAppMessages.logFailure("Image of in app message can't be loaded (HTTP " + response.code() + ")", entry, key);
                    return Result.failure();
                }
                image.recycle();
            } catch (IOException e) {
                return Result.retry();
            }
            InAppMessages.checked.add(key);
            InAppMessages.logger.info("Image of in app message checked: {}", key);
            return Result.success();
        }
    }
}
