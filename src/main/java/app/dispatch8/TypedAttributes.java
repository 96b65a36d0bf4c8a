/*
 * Holds three untyped fields whose meaning depends on which method is used, so each instance must
 * be built with the types that method casts to. As a styled-attribute reader, context is a
 * Context, typedArray a TypedArray and extra a reusable TypedValue. As an image source, typedArray
 * is a list of parsers, context holds stream options and extra wraps a file descriptor. As a
 * reflective caller, context is the required return type, typedArray the method name and extra the
 * parameter types. Other methods use the fields for layout measurement, for posting tasks to a
 * dispatcher, for collecting streams or for building a service instance from three providers.
 */
package app.dispatch8;

import rpc.PeekHeightHelper;
import rpc.StreamIterator;
import rpc.Dispatcher;
import rpc.ErrorTask;
import rpc.BoolTask;

import app.futures.ImageSourceLoader;
import app.imageio.MarkableStream;

import app.inject.ValueProvider;

import platform.RecaptchaPlatform;

import rewind.BufferedStreamWrapper;

import runnables.DeferredTask;

import transport.TaskQueue;

import colors.ColorResources;

import app.drawable.VectorDrawableLoader;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ResourcesCompat.FontCallback;

import androidx.core.content.res.ResourcesCompat;

import app.pool.ByteArrayPool;

import app.header.ImageParser;

import measure.MeasureRequest;

import layout.LayoutWidget;
import layout.LayoutContainer;

import strategy.MeasureStrategy;

import viewmodels.PhoneInputViewModel;

import app.order.AddCardInfoRequest;

import app.bootstrap.FlowFunctions;

import app.adapter.CallbackAdapter;

import app.connection.ErrorLogConsumer;

import app.core2.TagLogger;

import app.dagger.ModuleFactory;
import v4.ContextModule;
import v4.ServiceInstance;
import api.ServiceApi;

import com.bumptech.glide.load.ImageHeaderParser;

import io.reactivex.rxjava3.core.Maybe;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class TypedAttributes implements PeekHeightHelper, ImageSourceLoader, ValueProvider {
    public Object context;
    public Object typedArray;
    public Object extra;

    /**
     * Used by obtain; the TypedArray must later be released through recycleAttributes.
     */
    public TypedAttributes(Context context, TypedArray array) {
        this.context = context;
        this.typedArray = array;
    }

    public TypedAttributes(Object typeface, Object canvas, Object sourceProvider) {
        this.context = typeface;
        this.typedArray = canvas;
        this.extra = sourceProvider;
    }

    public TypedAttributes() {
    }

    /**
     * context must be a TagLogger, and typedArray a ClientSupplier whose client is a
     * ServiceClient.
     */
    public Maybe fetchAll(List ids) {
        PhoneInputViewModel client = (PhoneInputViewModel) ((RecaptchaPlatform)this.typedArray).client;
        client.getClass();
        AddCardInfoRequest request = new AddCardInfoRequest();
        request.paymentGatewayIds = new ArrayList(ids);
        // A DelayedRunnable of kind 0 carries the same ids, so the log message it writes names the
        // gateways that were requested.
        Maybe maybe = client.repository.api.getAddPaymentAccountInfos(request)
                .mapOptional(new FlowFunctions(29))
                .map(new CallbackAdapter(19))
                .doOnComplete(new DelayedRunnable(0, this, ids));
        // Errors are routed to an ErrorLogConsumer that writes to the same TagLogger.
        return maybe.doOnError(new ErrorLogConsumer((TagLogger) this.context, 12));
    }

    public Typeface resolveFont(int id, int style, FontCallback request) {
        int index = ((TypedArray)this.typedArray).getResourceId(id, 0);
        // A resource id of 0 means the attribute holds no font reference, so null is returned.
        if (index == 0) {
            return null;
        }
        // The TypedValue is created once and kept in extra, so later calls reuse the same scratch
        // object.
        if (((TypedValue)this.extra) == null) {
            this.extra = new TypedValue();
        }
        TypedValue value = (TypedValue)this.extra;
        Context context = (Context)this.context;
        // A restricted context cannot load resources here, so null is returned instead of a font.
        if (context.isRestricted()) {
            Typeface typeface = null;
            return typeface;
        }
        return ResourcesCompat.getFont((Context)this.context, index, value, style, request);
    }

    public Drawable resolveDrawable(int index) {
        // A resource reference is loaded through VectorDrawableLoader. An attribute with no value,
        // or one with a value but no resource id, falls back to TypedArray.getDrawable.
        if (((TypedArray)this.typedArray).hasValue(index)) {
            int resId = ((TypedArray)this.typedArray).getResourceId(index, 0);
            if (resId != 0) {
                return VectorDrawableLoader.loadDrawable((Context)this.context, resId);
            }
        }
        return ((TypedArray)this.typedArray).getDrawable(index);
    }

    /**
     * Unlike resolveDrawable there is no fallback: null is returned unless the attribute holds a
     * resource id.
     */
    public Drawable resolveDrawableCached(int index) {
        if (((TypedArray)this.typedArray).hasValue(index)) {
            int resId = ((TypedArray)this.typedArray).getResourceId(index, 0);
            if (resId != 0) {
                ResourceManagerInternal cache = ResourceManagerInternal.get();
                boolean mutating = true;
                Context context = (Context)this.context;
                // Lookups lock the shared singleton cache, so concurrent callers access it one at
                // a time.
                synchronized (cache) {
                    Drawable drawable = cache.getDrawable(context, resId);
                    return drawable;
                }
            }
        }
        return null;
    }

    public ColorStateList resolveColorStateList(int index) {
        int colorId;
        // Without a resource id, the TypedArray resolves the value itself. With one,
        // ColorResources is tried first and the TypedArray is only used when that returns null.
        if (!((TypedArray)this.typedArray).hasValue(index) || (colorId = ((TypedArray)this.typedArray).getResourceId(index, 0)) == 0) {
            return ((TypedArray)this.typedArray).getColorStateList(index);
        }
        ColorStateList stateList = ColorResources.getColorStateList((Context)this.context, colorId);
        if (stateList != null) {
            return stateList;
        }
        return ((TypedArray)this.typedArray).getColorStateList(index);
    }

    public static TypedAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        // The TypedArray comes straight from obtainStyledAttributes, so reading through this
        // wrapper is valid only until recycleAttributes is called.
        return new TypedAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Nothing is held between reads, so there is nothing to reset.
     */
    @Override
    public void resetLimit() {
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        // Fields here are read as parser list, stream options and descriptor wrapper, the layout
        // used by the image-source constructor.
        List parsers = (List)this.typedArray;
        ByteArrayPool options = (ByteArrayPool)this.context;
        BufferedStreamWrapper reader = (BufferedStreamWrapper)this.extra;
        int count = parsers.size();
        for(int i = 0; i < count; i++) {
            MarkableStream stream = null;
            ImageHeaderParser.ImageType type;
            try {
                // A new stream is opened on the file descriptor for each parser, so every parser
                // reads from the start of the file and not from where the previous one stopped.
                stream = new MarkableStream(new FileInputStream(reader.descriptor().getFileDescriptor()), options);
                type = ((ImageParser)parsers.get(i)).getType(stream);
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                reader.descriptor();
                throw th;
            }
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            reader.descriptor();
            // The first parser that recognises the type wins. An empty list, or a list where every
            // parser returns UNKNOWN, yields UNKNOWN.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public int getImageOrientation() throws IOException {
        // Same loop as getImageType, but here -1 means "not determined" and passes the attempt on
        // to the next parser.
        List parsers = (ArrayList)this.typedArray;
        ByteArrayPool options = (ByteArrayPool)this.context;
        BufferedStreamWrapper reader = (BufferedStreamWrapper)this.extra;
        int count = parsers.size();
        for(int i = 0; i < count; i++) {
            MarkableStream stream = null;
            int orientation;
            try {
                stream = new MarkableStream(new FileInputStream(reader.descriptor().getFileDescriptor()), options);
                orientation = ((ImageParser)parsers.get(i)).getOrientation(stream, options);
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                reader.descriptor();
                throw th;
            }
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            reader.descriptor();
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Must be the last call on an instance built by obtain; the resolve methods read the
     * TypedArray and cannot be used after this.
     */
    public void recycleAttributes() {
        ((TypedArray)this.typedArray).recycle();
    }

    public void applyLayout(LayoutContainer layout, int layoutType, int width, int height) {
        // The minimum sizes are saved and set to zero while the new width and height are applied,
        // so setWidth and setHeight see no minimums.
        int tempLeft = layout.minWidth;
        int tempTop = layout.minHeight;
        layout.minWidth = 0;
        layout.minHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        // A negative saved minimum is restored as 0: minWidth -5 becomes 0, and 12 stays 12.
        if (tempLeft < 0) {
            layout.minWidth = 0;
        } else {
            layout.minWidth = tempLeft;
        }
        if (tempTop < 0) {
            layout.minHeight = 0;
        } else {
            layout.minHeight = tempTop;
        }
        ((LayoutContainer)this.extra).layoutType = layoutType;
        ((LayoutContainer)this.extra).layout();
    }

    public void collectMatchConstraints(LayoutContainer layout) {
        // context is a reusable list that is cleared and refilled on every call, so it holds only
        // the children found by the latest scan.
        List<LayoutWidget> list = (ArrayList)this.context;
        list.clear();
        int childCount = layout.children.size();
        for(int i = 0; i < childCount; i++) {
            LayoutWidget child = layout.children.get(i);
            int[] behaviors = child.dimensionBehaviors;
            // A child is collected if either dimension has behaviour 3.
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                list.add(child);
            }
        }
        // The measure state is marked dirty even when no child was collected.
        layout.measureState.dirty = true;
    }

    public boolean measure(int measureType, LayoutWidget widget, MeasureStrategy measurer) {
        int horizontalBehavior = widget.dimensionBehaviors[0];
        int verticalBehavior = widget.dimensionBehaviors[1];
        // typedArray holds one MeasureRequest that is reused for every widget, so its fields are
        // overwritten on each call and it must not be shared across concurrent measurements.
        MeasureRequest args = (MeasureRequest)this.typedArray;
        args.horizontalBehavior = horizontalBehavior;
        args.verticalBehavior = verticalBehavior;
        args.horizontalDimension = widget.getWidth();
        args.verticalDimension = widget.getHeight();
        args.needsRedo = false;
        args.measureType = measureType;
        boolean enableHorizontal = args.horizontalBehavior == 3;
        boolean enableVertical = args.verticalBehavior == 3;
        // Behaviour 3 with a positive dimension ratio and match-constraint default 4 is switched
        // to 1 before measuring. For example, behaviours {3, 2}, ratio 1.5 and defaults {4, 0}
        // send horizontal 1 and vertical 2 to the measurer.
        boolean horizontalEnabledVertical = enableHorizontal && widget.dimensionRatio > 0.0f;
        boolean verticalEnabledHorizontal = enableVertical && widget.dimensionRatio > 0.0f;
        int[] matchConstraintDefaultWidth = widget.matchConstraintDefaults;
        if (horizontalEnabledVertical && matchConstraintDefaultWidth[0] == 4) {
            args.horizontalBehavior = 1;
        }
        if (verticalEnabledHorizontal && matchConstraintDefaultWidth[1] == 4) {
            args.verticalBehavior = 1;
        }
        measurer.measure(widget, args);
        // The measured size and baseline are copied back onto the widget; the request's
        // measureType is then reset to 0 so the next call starts clean.
        widget.setWidth(args.measuredWidth);
        widget.setHeight(args.measuredHeight);
        widget.hasBaseline = args.measuredHasBaseline;
        widget.setBaseline(args.measuredBaseline);
        args.measureType = 0;
        return args.needsRedo;
    }

    /**
     * Unwraps InvocationTargetException: a RuntimeException thrown by the invoked method is
     * rethrown as is, and a checked exception is wrapped in an AssertionError with the original as
     * cause.
     */
    public Object invokeChecked(Object target, Object... params) {
        try {
            return invoke(target, params);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError wrapper = new AssertionError("Unexpected exception");
            wrapper.initCause(cause);
            throw wrapper;
        }
    }

    /**
     * Unlike invoke, a missing method is a silent no-op here, and an IllegalAccessException is
     * ignored instead of raised.
     */
    public void invokeVoid(Object target, Object... params) {
        try {
            Method method = findMethodFor(target.getClass());
            if (method != null) {
                try {
                    method.invoke(target, params);
                } catch (IllegalAccessException ignored) {
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError wrapper = new AssertionError("Unexpected exception");
            wrapper.initCause(cause);
            throw wrapper;
        }
    }

    /**
     * A method that is missing, has a null name or has an unsuitable return type ends in an
     * AssertionError naming the method and the target.
     */
    public Object invoke(Object target, Object... params) throws InvocationTargetException {
        Method method = findMethodFor(target.getClass());
        if (method != null) {
            try {
                return method.invoke(target, params);
            } catch (IllegalAccessException e) {
                AssertionError wrapper = new AssertionError("Unexpectedly could not call: " + method);
                wrapper.initCause(e);
                throw wrapper;
            }
        }
        throw new AssertionError("Method " + ((String)this.typedArray) + " not supported for object " + target);
    }

    public Method findMethodFor(Class clazz) {
        // With no method name configured, no lookup is attempted.
        if ((String)this.typedArray == null) {
            return null;
        }
        Method method = findMethod(clazz, (String)this.typedArray, (Class[])this.extra);
        if (method == null) {
            return null;
        }
        // When context holds a Class, the method's return type must be assignable to it. For
        // example, a required Object accepts any return type, while a required String rejects a
        // method returning Object.
        if ((Class)this.context != null && !((Class)this.context).isAssignableFrom(method.getReturnType())) {
            return null;
        }
        return method;
    }

    /**
     * Returns null once the class chain runs out, which happens when no public class along it
     * declares a matching public method.
     */
    public static Method findMethod(Class clazz, String methodName, Class[] params) {
        if (clazz == null) {
            return null;
        }
        try {
            // A non-public class is skipped and the lookup moves to its superclass, so the Method
            // found always belongs to a public class.
            if ((clazz.getModifiers() & Modifier.PUBLIC) == 0) {
                return findMethod(clazz.getSuperclass(), methodName, params);
            }
            Method method = clazz.getMethod(methodName, params);
            if ((method.getModifiers() & Modifier.PUBLIC) != 0) {
                return method;
            }
            return null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Each of these three callbacks only posts a task to the dispatcher held in context, so the
     * work is queued instead of done inline.
     */
    @Override
    public void onError(Throwable t) {
        ((TaskQueue)(Dispatcher)this.context).post(new ErrorTask(1, this, t));
    }

    @Override
    public void setPriority(int index) {
        ((TaskQueue)(Dispatcher)this.context).post(new DeferredTask(index, 1, this));
    }

    @Override
    public void setFlag(boolean flag) {
        ((TaskQueue)(Dispatcher)this.context).post(new BoolTask(0, this, flag));
    }

    @Override
    public void collectStreams(StreamIterator iterator) {
        // Reads until the iterator returns null, adding every stream to the deque in extra in the
        // order received.
        while(true) {
            InputStream bis = iterator.next();
            if (bis == null) {
                break;
            }
            ((ArrayDeque)this.extra).add(bis);
        }
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // Decodes straight from the wrapped file descriptor, with no stream or parser in between.
        return BitmapFactory.decodeFileDescriptor(((BufferedStreamWrapper)this.extra).descriptor().getFileDescriptor(), null, options);
    }

    @Override
    public Object get() {
        // The first and third providers supply the service and the context. The second provider is
        // called, but its result is not used in the instance.
        ServiceApi service = (ServiceApi)((ValueProvider)this.context).get();
        ModuleFactory fetcher = (ModuleFactory)((ValueProvider)this.typedArray).get();
        Context context = ((ContextModule)(ValueProvider)this.extra).delegate.context;
        // A missing context fails here with a NullPointerException instead of producing an
        // instance with no context.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ServiceInstance(service, context);
    }
}
