/*
 * Plays several unrelated roles, chosen by the constructor and recorded in type, with the four
 * untyped fields reused by each role. As an OkHttp Callback (type 4), it records timing and
 * request details into a NetworkMetricBuilder and then forwards each result to the wrapped
 * callback. As a TouchInterceptor (type 5), it tracks pointer travel on a TripScreenHost, switches
 * the feedback drag state and reports camera moves. Type 2 mirrors an AnalyticsEvent and converts
 * back through toEvent, and types 0 and 1 hold FocusPoint lists or read-only views of them.
 */
package app.pipeline;

import app.analytics.AnalyticsEvent;

import app.analytics.EventParams;

import app.common.LongRange;

import app.common.MessageFormatter;

import app.drivers.DriverInfoHolder;

import app.feedback.FeedbackHost;

import app.marker.TripScreenHost;

import app.perf.NetworkMetricBuilder;

import app.security.RecaptchaPlatform;

import app.touch.TouchInterceptor;

import app.transport.TransportManager;

import android.os.Bundle;
import android.view.MotionEvent;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class TraceCallHandler implements Callback, TouchInterceptor {
  /**
   * Role tag: 0 focus lists, 1 read-only views, 2 analytics event, 3 empty, 4 network callback, 5
   * touch interceptor; the casts in each method assume the matching role.
   */
  public final int type;
  public Object payload;
  public Object state;
  /**
   * Start time for type 4, event time for type 2, move count within the current gesture for type
   * 5, and 5000 for type 0.
   */
  public long timestamp;
  public Object source;

  public TraceCallHandler() {
    super();
    this.type = 3;
  }

  /**
   * Turns the event's params into a Bundle, giving a type 2 handler that toEvent turns back into
   * an event.
   */
  public static TraceCallHandler fromEvent(AnalyticsEvent record) {
    String name = record.name;
    Bundle b = record.params.toBundle();
    return new TraceCallHandler(record.timestamp, b, name, record.origin);
  }

  @Override
  public void onResponse(Call call, Response response) {
    // The end time is read and the metric recorded before the wrapped callback sees the response.
    long end = ((LongRange) this.source).elapsed();
    FirebasePerfOkHttpClient.a(response, (NetworkMetricBuilder) this.state, this.timestamp, end);
    ((Callback) this.payload).onResponse(call, response);
  }

  @Override
  public void onFailure(Call call, IOException e) {
    // Copies the URL and method taken from the request into the metric when each is present, then
    // the start time, before the failure is recorded and the wrapped callback is told; a null
    // request skips only the URL and method.
    Request request = call.a();
    NetworkMetricBuilder metric = (NetworkMetricBuilder) this.state;
    if (request != null) {
      HttpUrl url = request.a;
      if (url != null) {
        metric.setUrl(url.o().toString());
      }
      String method = request.b;
      if (method != null) {
        metric.setHttpMethod(method);
      }
    }
    metric.setRequestStartTime(this.timestamp);
    DriverInfoHolder.recordFailure((LongRange) this.source, metric, metric);
    ((Callback) this.payload).onFailure(call, e);
  }

  @Override
  public MotionEvent onInterceptTouch(MotionEvent event) {
    TripScreenHost host = (TripScreenHost) this.source;
    switch(event.getActionMasked()) {
      // Down: clears the moved flag and keeps this event as the baseline that the first move is
      // measured from.
      case 0: {
        host.hasMoved = false;
        this.payload = event;
      }
      break;
      case 1: {
        // Up: ends an active drag once, resets the move count and baseline, and always reports the
        // current camera position.
        host.hasMoved = false;
        RecaptchaPlatform touchHandler = host.touchHandler;
        if (touchHandler != null) {
          FeedbackHost feedback = (FeedbackHost) touchHandler.host;
          if (feedback.isDragging) {
            feedback.isDragging = false;
            feedback.refresh();
            Boolean dragging = Boolean.FALSE;
            feedback.dragEvents.onNext(dragging);
          }
        }
        this.timestamp = 0L;
        this.payload = null;
        TripScreenHost.onCameraMoved(host, host.cameraState.getPosition(), true);
      }
      break;
      case 2: {
        RecaptchaPlatform touchHandler = host.touchHandler;
        if (touchHandler != null) {
          FeedbackHost feedback = (FeedbackHost) touchHandler.host;
          // Only the first move of a gesture switches the feedback host into dragging and emits
          // true.
          if (!feedback.isDragging) {
            feedback.isDragging = true;
            feedback.refresh();
            Boolean dragging = Boolean.TRUE;
            feedback.dragEvents.onNext(dragging);
          }
        }
        host.wasTouched = true;
        host.hasMoved = false;
        MotionEvent previous = (MotionEvent) this.payload;
        // With no baseline, as when a move arrives without a down, no distance is measured and
        // hasMoved stays false.
        if (previous != null) {
          int activeCount = event.getPointerCount();
          // The buffer grows to the pointer count and never shrinks, so slots past the current
          // pointers are zeroed below.
          if (activeCount > ((float[]) this.state).length) {
            this.state = new float[activeCount];
          }

          int previousCount = previous.getPointerCount();
          float[] distances = (float[]) this.state;
          // Sums the distance each pointer travelled since the previous event, history included.
          for (int i = 0; i < distances.length; i++) {
            float dist = 0.0f;
            if (i < activeCount && i < previousCount) {
              int pointerId = event.getPointerId(i);
              int previousIndex = previous.findPointerIndex(pointerId);
              // A pointer missing from the baseline has no start point, so its distance stays 0.
              if (previousIndex >= 0) {
                float lastX = previous.getX(previousIndex);
                float lastY = previous.getY(previousIndex);
                int index = event.findPointerIndex(pointerId);
                int historySize = event.getHistorySize();
                for (int counter = 0; counter < historySize; counter++) {
                  float historicalX = event.getHistoricalX(index, counter);
                  float historicalY = event.getHistoricalY(index, counter);
                  float xDifference = historicalX - lastX;
                  float yDifference = historicalY - lastY;
                  // Sums straight-line steps: from a baseline at (0,0) through a historical point
                  // (3,4) to a current point (6,8), the total is 5 + 5 = 10.
                  dist = (float) (Math.sqrt(yDifference * yDifference + xDifference * xDifference) + dist);
                  lastX = historicalX;
                  lastY = historicalY;
                }
                float lastDistanceX = event.getX(index) - lastX;
                float lastDistanceY = event.getY(index) - lastY;
                dist = (float) (Math.sqrt(lastDistanceY * lastDistanceY + lastDistanceX * lastDistanceX) + dist);
              }

              ((float[]) this.state)[i] = dist;
            }
            else {
              distances[i] = 0.0f;
            }
          }

          // A pointer must travel more than 10 to mark the gesture as moved, so the traced total
          // of exactly 10 does not count.
          for (float f : distances) {
            if (f > 10.0f) {
              host.hasMoved = true;
              break;
            }
          }
        }
        this.payload = event;
        long count = this.timestamp;
        // Reports the first two moves and every fourth one after them.
        if ((count < 2L || (count & 3L) == 0L) && host.hasMoved) {
          TripScreenHost.onCameraMoved(host, host.cameraState.getPosition(), true);
        }
        this.timestamp += 1L;
      }
      break;
      case 3: {
        // Cancel is handled exactly like up.
        host.hasMoved = false;
        RecaptchaPlatform touchHandler = host.touchHandler;
        if (touchHandler != null) {
          FeedbackHost feedback = (FeedbackHost) touchHandler.host;
          if (feedback.isDragging) {
            feedback.isDragging = false;
            feedback.refresh();
            Boolean dragging = Boolean.FALSE;
            feedback.dragEvents.onNext(dragging);
          }
        }
        this.timestamp = 0L;
        this.payload = null;
        TripScreenHost.onCameraMoved(host, host.cameraState.getPosition(), true);
      }
      break;
    }

    // Always returns null, and dispatchTouchEvent always returns false.
    return null;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    return false;
  }

  public AnalyticsEvent toEvent() {
    Bundle source = (Bundle) this.source;
    // The Bundle is copied so the returned event does not share this handler's mappings.
    Bundle bundle = new Bundle(source);
    EventParams params = new EventParams(bundle);
    String origin = (String) this.state;
    long timestamp = this.timestamp;
    String name = (String) this.payload;
    return new AnalyticsEvent(name, params, origin, timestamp);
  }

  @Override
  public String toString() {
    // Only type 2 lists its origin, name and params; every other type uses Object's default form.
    switch(this.type) {
      case 2: {
        String params = String.valueOf(((Bundle) this.source));
        return MessageFormatter.concat(new StringBuilder("origin=").append((String) this.state).append(",name="), (String) this.payload, ",params=", params);
      }
    }

    return super.toString();
  }

  public TraceCallHandler(long timestamp, Bundle params, String name, String origin) {
    super();
    this.type = 2;
    this.payload = name;
    this.state = origin;
    this.source = params;
    this.timestamp = timestamp;
  }

  public TraceCallHandler(TraceCallHandler other) {
    super();
    this.type = 1;
    // Requires a source whose three fields are ArrayLists, as the FocusPoint constructor sets; the
    // unmodifiable views show later changes to the source's lists.
    this.payload = Collections.unmodifiableList(((ArrayList) other.payload));
    this.state = Collections.unmodifiableList(((ArrayList) other.state));
    this.source = Collections.unmodifiableList(((ArrayList) other.source));
    this.timestamp = other.timestamp;
  }

  public TraceCallHandler(FocusPoint point) {
    super();
    this.type = 0;
    ArrayList firstList = new ArrayList();
    this.payload = firstList;
    ArrayList secondList = new ArrayList();
    this.state = secondList;
    ArrayList thirdList = new ArrayList();
    this.source = thirdList;
    this.timestamp = 5000L;
    firstList.add(point);
    secondList.add(point);
    thirdList.add(point);
  }

  public TraceCallHandler(TripScreenHost host) {
    super();
    this.type = 5;
    this.source = host;
    // The buffer starts sized for two pointers and onInterceptTouch enlarges it.
    this.state = new float[2];
  }

  public TraceCallHandler(Callback callback, TransportManager transportManager, LongRange timer, long startTime) {
    super();
    this.type = 4;
    // onResponse reads its end time from the stored timer.
    this.payload = callback;
    this.state = new NetworkMetricBuilder(transportManager);
    this.timestamp = startTime;
    this.source = timer;
  }
}
