/*
 * One class plays several unrelated roles, chosen by the constructor and recorded in `type`, and
 * the shared fields `pending`, `reader` and `running` mean something different in each role. In
 * type 1 it wraps an Android ImageReader and holds every reader call under a lock object kept in
 * `pending`. In type 3 it forwards transport lifecycle callbacks to a z0_2 owner, which logs them
 * and queues tasks on owner.k. Type 4 tracks requests in a weak set plus a held list, and
 * `running` acts as the paused flag. Type 6 writes "name=value" fields into a TextWriter. The
 * default role is the location delay checker used by LocationDispatcher.
 */
package app.media;

import C.Z_2;

import D.K_2;
import D.L_2;

import E.n_2;

import Ie.C_2;
import Ie.n0_2;
import Ie.t0_2;

import Je.J_2;
import Je.c1_2;
import Je.g_2;
import Je.u0_2;
import Je.v0_2;
import Je.x0_2;
import Je.z0_2;

import Z1.e_2;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import app.core2.TagLogger;
import app.domain.ResultItem;
import protocol.ResponseMessage;
import printing.FieldToStringOptions;
import printing.ToStringOptions;
import formatting.TemplateFormatter;

import d2.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import text.format.TextWriter;

public class ImageReaderWrapper
        implements L_2, c1_2 {

    // Selects the role this instance plays; each constructor sets its own value.
    public final int type;

    /**
     * Per role this is the lock object (1), the owner (3), the held request list (4), the session
     * (5), the print options (6) or the last accepted location (default).
     */
    public Object pending;

    /**
     * Per role this is the ImageReader (1), the transport (3), the weak request set (4), the
     * TextWriter (6) or the TagLogger (default).
     */
    public Object reader;

    /**
     * Per role this is set when no image listener is installed (1), set after shutdown (3), the
     * paused flag (4), set once a field has been written (6) or set once a backward step was
     * logged (default).
     */
    public boolean running;

    @Override
    public void H(n0_2 reason) {
        z0_2 owner = (z0_2) pending;
        owner.j.h("{0} SHUTDOWN with {1}", 2, ((J_2) reader).e(), z0_2.j(reason));
        // Setting this flag here is what lets d() pass its shutdown-before-terminated check, so H
        // must run before d on the same instance.
        running = true;
        g_2 task = new g_2(19, this, reason);
        owner.k.execute(task);
    }

    /**
     * Type 2 only stores its arguments; no other method in this class reads them for this role.
     */
    public ImageReaderWrapper(String str, String str2, boolean z) {
        type = 2;
        reader = str;
        pending = str2;
        running = z;
    }

    @Override
    public void J() {
        z0_2 owner = (z0_2) pending;
        owner.j.g(2, "READY");
        // J queues x0_2 with 0, while d() queues the same kind of task with 1.
        x0_2 task = new x0_2(this, 0);
        owner.k.execute(task);
    }

    @Override
    public Surface a() {
        Surface surface;
        // Within this class, every ImageReader call synchronizes on this same lock object.
        // Surface, size, format, acquire, listener and close calls therefore never interleave.
        synchronized (pending) {
            surface = ((ImageReader) reader).getSurface();
        }
        return surface;
    }

    public boolean removeRequest(Z1.b_2 request) {
        // A null request reports success without touching either collection.
        if (request == null) {
            return true;
        }
        boolean pendingRemoved = false;
        // Both removals always run: the set removal is stored first, and the list removal is the
        // left operand of the OR. A request held in either collection is dropped from both.
        boolean delivering = ((Set) reader).remove(request);
        if (((ArrayList) pending).remove(request) || delivering) {
            pendingRemoved = true;
        }
        // c() is called only on a request that was actually tracked.
        if (pendingRemoved) {
            ((e_2) request).c();
        }
        return pendingRemoved;
    }

    /**
     * `running` starts false, so the first field appended gets no leading separator.
     */
    public ImageReaderWrapper(TextWriter textWriter, ToStringOptions printConfig) {
        type = 6;
        reader = textWriter;
        pending = printConfig;
    }

    /**
     * Type 4 gets a set backed by a WeakHashMap, so entries can vanish once nothing else
     * references them. Any other value gets the logger role and leaves `pending` null, which
     * isOutOfOrder treats as having no previous location.
     */
    public ImageReaderWrapper(int i) {
        type = i;
        switch (i) {
            case 4:
                reader = Collections.newSetFromMap(new WeakHashMap());
                pending = new ArrayList<>();
                return;
            default:
                reader = TagLogger.forClass(ImageReaderWrapper.class);
                return;
        }
    }

    public ImageReaderWrapper(ImageReader imageReader) {
        type = 1;
        // A private lock object, so outside code holding the reader cannot contend on this lock.
        pending = new Object();
        running = true;
        reader = imageReader;
    }

    public ImageReaderWrapper(ec.e_2 session) {
        type = 5;
        pending = session;
    }

    public ImageReaderWrapper(z0_2 owner, v0_2 transport) {
        type = 3;
        pending = owner;
        // Stays false until H reports a shutdown.
        running = false;
        reader = transport;
    }

    @Override
    public int c() {
        int height;
        synchronized (pending) {
            height = ((ImageReader) reader).getHeight();
        }
        return height;
    }

    @Override
    public void close() {
        synchronized (pending) {
            ((ImageReader) reader).close();
        }
    }

    @Override
    public void d() {
        // The check receives `running` together with the message that shutdown must come before
        // termination.
        l2.c_2.l("transportShutdown() must be called before transportTerminated().", running);
        z0_2 owner = (z0_2) pending;
        Ie.f_2 logger = owner.j;
        J_2 transport = (J_2) reader;
        logger.h("{0} Terminated", 2, transport.e());
        // Drops the entry keyed by the transport's id from owner.h.c before any terminated work is
        // queued.
        C_2 removed = owner.h.c.remove(Long.valueOf(transport.e().c));
        v0_2 target = (v0_2) transport;
        // The terminated task, built with false, is queued before the x0_2 task built with 1.
        u0_2 terminatedTask = new u0_2(0, owner, target, false);
        t0_2 executor = owner.k;
        executor.execute(terminatedTask);
        x0_2 readyTask = new x0_2(this, 1);
        executor.execute(readyTask);
    }

    @Override
    public Z_2 e() {
        synchronized (pending) {
            Image acquireLatestImage = null;
            try {
                acquireLatestImage = ((ImageReader) reader).acquireLatestImage();
            } catch (RuntimeException runtimeException) {
                // Only a RuntimeException carrying exactly this message is swallowed and turned
                // into a null result; any other one propagates to the caller. A null image is
                // returned as null rather than wrapped in C.b_2.
                if (!"ImageReaderContext is not initialized".equals(runtimeException.getMessage())) {
                    throw runtimeException;
                }
            }
            if (acquireLatestImage == null) {
                return null;
            }
            return new C.b_2(acquireLatestImage);
        }
    }

    @Override
    public int f() {
        int imageFormat;
        synchronized (pending) {
            imageFormat = ((ImageReader) reader).getImageFormat();
        }
        return imageFormat;
    }

    @Override
    public void g() {
        synchronized (pending) {
            // Marks that no listener is installed; j clears the mark again.
            running = true;
            ((ImageReader) reader).setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public int h() {
        int width;
        synchronized (pending) {
            width = ((ImageReader) reader).getWidth();
        }
        return width;
    }

    @Override
    public int i() {
        int maxImages;
        synchronized (pending) {
            maxImages = ((ImageReader) reader).getMaxImages();
        }
        return maxImages;
    }

    @Override
    public void j(K_2 listener, Executor executor) {
        synchronized (pending) {
            running = false;
            // The caller's listener and executor are wrapped in C.c_2, and the wrapper is
            // registered with n_2.e() as the handler argument.
            C.c_2 wrappedListener = new C.c_2(this, executor, listener);
            ((ImageReader) reader).setOnImageAvailableListener(wrappedListener, n_2.e());
        }
    }

    @Override
    public Z_2 k() {
        synchronized (pending) {
            Image acquireNextImage = null;
            try {
                // Same flow as e(), but takes the next queued image instead of the latest one.
                acquireNextImage = ((ImageReader) reader).acquireNextImage();
            } catch (RuntimeException runtimeException) {
                if (!"ImageReaderContext is not initialized".equals(runtimeException.getMessage())) {
                    throw runtimeException;
                }
            }
            if (acquireNextImage == null) {
                return null;
            }
            return new C.b_2(acquireNextImage);
        }
    }

    /**
     * Each item is compared with the last kept item, not the previous input, and `pending` keeps
     * that last item across calls. For example, timestamps 1000, 1500 and 2000 with `pending`
     * null: 1000 is kept, 1500 is dropped (500 < 900), and 2000 is kept (1000 past 1000).
     */
    public ArrayList filterLocations(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (ResultItem location : (List<ResultItem>) list) {
            if (isOutOfOrder(location, (ResultItem) pending)) {
                pending = location;
                arrayList.add(location);
            }
        }
        return arrayList;
    }

    // Rejects a location that follows the previous one by less than 900; a location older than
    // the previous one is still accepted, but reported once.
    public boolean isOutOfOrder(ResultItem location, ResultItem lastLocation) {
        if (lastLocation == null) {
            return true;
        }
        long timeDiff = location.timestamp - lastLocation.timestamp;
        // Only the first backward step per instance is logged, because nothing in this class
        // clears `running` again in this role.
        if (timeDiff < 0 && !running) {
            running = true;
            ((TagLogger) reader).error(new IllegalStateException(TemplateFormatter.concat("DelayChecker receive wrong location from future. Location = ", String.valueOf(location), ", OldLocation = ", String.valueOf(lastLocation))));
        }
        // For example, a gap of 500 returns false, a gap of 900 returns true, and a gap of -200
        // returns true.
        if (timeDiff >= 0 && timeDiff < 900) return false;
        return true;
    }

    public void appendField(int i, String str, ResponseMessage responseMessage) {
        // A hidden field writes nothing, not even a separator, and leaves `running` unchanged.
        FieldToStringOptions fieldConfig = ((ToStringOptions) pending).forField(i);
        if (fieldConfig.isHidden()) {
            return;
        }
        // A null message is written only when the options ask for nulls. A collapsed field prints
        // "{..}"; otherwise the message describes itself with options nested by its id.
        if (responseMessage != null || fieldConfig.showsNull()) {
            boolean needsSeparator = this.running;
            TextWriter textWriter = (TextWriter) reader;
            if (needsSeparator) {
                textWriter.writeString(", ");
            }
            this.running = true;
            textWriter.buffer.append(str);
            textWriter.writeString("=");
            if (responseMessage == null) {
                textWriter.writeString("null");
            } else if (fieldConfig.isCollapsed()) {
                textWriter.writeString("{..}");
            } else {
                responseMessage.describe(textWriter, fieldConfig.nested(responseMessage.getId()));
            }
        }
    }

    public void appendListField(int i, String str, List list) {
        FieldToStringOptions fieldConfig = ((ToStringOptions) pending).forField(i);
        if (fieldConfig.isHidden()) {
            return;
        }
        if (list != null || fieldConfig.showsNull()) {
            boolean needsSeparator = this.running;
            TextWriter textWriter = (TextWriter) reader;
            if (needsSeparator) {
                textWriter.writeString(", ");
            }
            this.running = true;
            textWriter.buffer.append(str);
            textWriter.writeString("=");
            if (list == null) {
                textWriter.writeString("null");
            } else if (fieldConfig.isCollapsed()) {
                textWriter.writeString("{..}");
                // A collapsed list prints its size after the marker, and the closing bracket below
                // completes it. Three elements give "name={..}[3]".
                textWriter.buffer.append("[").append(list.size());
            } else {
                textWriter.writeString("[");
                Iterator it = list.iterator();
                // `first` suppresses the separator before the first element, so two elements print
                // as "[a, b]". A null element prints as "null".
                int first = 1;
                while (it.hasNext()) {
                    ResponseMessage message = (ResponseMessage) it.next();
                    if (first == 0) {
                        textWriter.writeString(", ");
                    }
                    if (message == null) {
                        textWriter.writeString("null");
                    } else {
                        message.describe(textWriter, fieldConfig.nested(message.getId()));
                    }
                    first = 0;
                }
            }
            textWriter.writeString("]");
        }
    }

    /**
     * Unlike the other appenders, there is no null check here, so any visible field is written and
     * passed to writeValue.
     */
    public void appendValue(Object obj, int i, String str) {
        FieldToStringOptions fieldConfig = ((ToStringOptions) pending).forField(i);
        if (fieldConfig.isHidden()) {
            return;
        }
        boolean needsSeparator = this.running;
        TextWriter textWriter = (TextWriter) reader;
        if (needsSeparator) {
            textWriter.writeString(", ");
        }
        this.running = true;
        textWriter.buffer.append(str);
        textWriter.writeString("=");
        if (fieldConfig.isCollapsed()) {
            textWriter.writeString("{..}");
        } else {
            textWriter.writeValue(obj);
        }
    }

    /**
     * Same layout as appendListField, but each element goes through writeValue instead of
     * describing itself.
     */
    public void appendObjectListField(int i, String str, List list) {
        FieldToStringOptions fieldConfig = ((ToStringOptions) pending).forField(i);
        if (fieldConfig.isHidden()) {
            return;
        }
        if (list != null || fieldConfig.showsNull()) {
            boolean needsSeparator = this.running;
            TextWriter textWriter = (TextWriter) reader;
            if (needsSeparator) {
                textWriter.writeString(", ");
            }
            this.running = true;
            textWriter.buffer.append(str);
            textWriter.writeString("=");
            if (list == null) {
                textWriter.writeString("null");
            } else if (fieldConfig.isCollapsed()) {
                textWriter.writeString("{..}");
                textWriter.buffer.append("[").append(list.size());
            } else {
                textWriter.writeString("[");
                Iterator it = list.iterator();
                int first = 1;
                while (it.hasNext()) {
                    Object value = it.next();
                    if (first == 0) {
                        textWriter.writeString(", ");
                    }
                    textWriter.writeValue(value);
                    first = 0;
                }
            }
            textWriter.writeString("]");
        }
    }

    public void appendStringField(int i, String str, String str2) {
        FieldToStringOptions fieldConfig = ((ToStringOptions) pending).forField(i);
        if (fieldConfig.isHidden()) {
            return;
        }
        if (str2 != null || fieldConfig.showsNull()) {
            boolean needsSeparator = this.running;
            TextWriter textWriter = (TextWriter) reader;
            if (needsSeparator) {
                textWriter.writeString(", ");
            }
            this.running = true;
            textWriter.buffer.append(str);
            textWriter.writeString("=");
            if (str2 == null) {
                textWriter.writeString("null");
            } else if (fieldConfig.isCollapsed()) {
                textWriter.writeString("{..}");
            } else {
                // The value is wrapped in single quotes, giving name='abc'.
                textWriter.buffer.append('\'').append(str2);
                textWriter.writeChar('\'');
            }
        }
    }

    public void flushRequests() {
        // Iterates the list k_2.d returns for the set rather than the set itself.
        List snapshot = k_2.d((Set) reader);
        int index = 0;
        int size = snapshot.size();
        while (index < size) {
            Object obj = snapshot.get(index);
            index++;
            e_2 request = (e_2) ((Z1.b_2) obj);
            // Only requests for which both f() and e() are false are touched. Each such request
            // gets c(); then a() runs at once when not paused, or the request is held in the list
            // while paused.
            if (!request.f() && !request.e()) {
                request.c();
                if (!this.running) {
                    request.a();
                } else {
                    ((ArrayList) this.pending).add(request);
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 4:
                // For example, two tracked requests while not paused print "...{numRequests=2,
                // isPaused=false}".
                return super.toString() + "{numRequests=" + ((Set) this.reader).size() + ", isPaused=" + this.running + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void u(boolean z) {
        z0_2 owner = (z0_2) this.pending;
        // Queues the same task kind that d() uses, but passes the caller's flag instead of false.
        u0_2 task = new u0_2(0, owner, (v0_2) ((J_2) this.reader), z);
        owner.k.execute(task);
    }
}
