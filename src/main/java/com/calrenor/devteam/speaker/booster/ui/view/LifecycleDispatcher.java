package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
  public final AppContext manager;

  public LifecycleDispatcher(AppContext ApplicationObserver) {
    this.manager = ApplicationObserver;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    Objects.requireNonNull(JsonUtils.getInstance());
    new WeakReference<>(activity);
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      listener.onActivityCreated(activity, bundle);
    }
    manager.createdCount++;
    if (manager.createdCount == 1 && manager.createPending){
      manager.createPending = false;
      NativeHelper.inject(new byte[]{}, new byte[]{});
      for (ForegroundListener listener : manager.foregroundListeners) {
        if (listener == null)
          continue;
        listener.onAppCreated();
      }
      AppContext.state = 0;
    }
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      listener.onActivityStarted(activity);
    }
    manager.startedCount++;
    if (manager.startedCount == 1 && manager.startPending) {
      manager.startPending = false;
      NativeHelper.inject(new byte[]{}, new byte[]{});
      for (ForegroundListener listener : manager.foregroundListeners) {
        if (listener == null) continue;
        listener.onAppStarted();
      }
      AppContext.state = 1;
    }
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    Objects.requireNonNull(JsonUtils.getInstance());
    new WeakReference<>(activity);
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      listener.onActivityResumed(activity);
    }
    manager.resumedCount++;
    if (manager.resumedCount == 1) {
      if (manager.resumePending) {
        manager.resumePending = false;
        NativeHelper.inject(new byte[]{}, new byte[]{});
        for (ForegroundListener listener : manager.foregroundListeners) {
          if (listener == null) continue;
          listener.onAppResumed();
        }
        AppContext.state = 2;
      } else {
        manager.handler.removeCallbacks(manager.delayedTask);
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      listener.onActivityPaused(activity);
    }
    manager.resumedCount--;
    if (manager.resumedCount == 0) {
      manager.handler.postDelayed(manager.delayedTask, 700);
    }
  }
  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      listener.onActivityDestroyed(activity);
    }
    manager.createdCount--;
    manager.releaseIfIdle();
  }

  @Override
  public void onActivityStopped(Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      listener.onActivityStopped(activity);
    }
    manager.startedCount--;
    manager.releaseIfStopped();
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      listener.onActivitySaveInstanceState(activity, bundle);
    }
  }

  @Override
  public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPostCreated(activity, bundle);
      }
    }
  }

  @Override
  public void onActivityPostDestroyed(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPostDestroyed(activity);
      }
    }
  }

  @Override
  public void onActivityPostPaused(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPostPaused(activity);
      }
    }
  }

  @Override
  public void onActivityPostResumed(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPostResumed(activity);
      }
    }
  }

  @Override
  public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPostSaveInstanceState(activity, bundle);
      }
    }
  }

  @Override
  public void onActivityPostStarted(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPostStarted(activity);
      }
    }
  }

  @Override
  public void onActivityPostStopped(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPostStopped(activity);
      }
    }
  }

  @Override
  public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPreCreated(activity, bundle);
      }
    }
  }

  @Override
  public void onActivityPreDestroyed(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPreDestroyed(activity);
      }
    }
  }

  @Override
  public void onActivityPrePaused(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPrePaused(activity);
      }
    }
  }

  @Override
  public void onActivityPreResumed(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPreResumed(activity);
      }
    }
  }

  @Override
  public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPreSaveInstanceState(activity, bundle);
      }
    }
  }

  @Override
  public void onActivityPreStarted(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPreStarted(activity);
      }
    }
  }

  @Override
  public void onActivityPreStopped(@NonNull Activity activity) {
    for (ActivityLifecycleListener listener : manager.lifecycleListeners) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listener.onActivityPreStopped(activity);
      }
    }
  }
}
