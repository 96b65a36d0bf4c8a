/*
 * Builds container components on demand, with the type given at construction choosing the recipe.
 * Types 0 to 2 pass the stored key and the container straight to static methods of the
 * performance, remote-config and messaging registrars. Every other value, negatives included,
 * builds a SyncManager.
 */
package components;

import android.content.Context;

import app.holder.DataHolder;
import app.sync.SyncConsumer;
import app.sync.SyncManager;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import core.ThreadRunner;

import injection.DependencyContainer;

import java.util.concurrent.Executor;

import registry.ComponentCreator;
import registry.DependencyKey;

public final class ComponentFactory implements ComponentCreator {
  public final int type;
  public final DependencyKey registrar;

  public ComponentFactory(DependencyKey registrar, int type) {
    this.type = type;
    this.registrar = registrar;
  }

  @Override
  public final Object create(DependencyContainer arguments) {
    switch (this.type) {
      case 0:
        return FirebasePerfRegistrar.b(this.registrar, arguments);
      case 1:
        return RemoteConfigRegistrar.a(this.registrar, arguments);
      case 2:
        return FirebaseMessagingRegistrar.a(this.registrar, arguments);
      default:
        // In this branch the stored key is the lookup key for the Executor, while Context and
        // ThreadRunner are fetched by class; a container entry of the wrong type fails its cast
        // with ClassCastException.
        return new SyncManager(
                (Context) arguments.get(Context.class),
                ((ThreadRunner) arguments.get(ThreadRunner.class)).getIdentifier(),
                arguments.getAll(SyncConsumer.class),
                arguments.getProvider(DataHolder.class),
                (Executor) arguments.getByKey(this.registrar));
    }
  }
}
