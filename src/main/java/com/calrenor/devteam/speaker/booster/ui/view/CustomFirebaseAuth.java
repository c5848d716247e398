package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CustomFirebaseAuth extends FirebaseAuth {
  public CustomFirebaseAuth(AppInstance firebaseApp, Provider<TaskProvider> firebaseDelegateProvider, Provider<InternalAuthProvider> providerProvider, @LiteExecutorQualifier Executor executor ,@BackgroundExecutorQualifier Executor executor2,@BlockingExecutorQualifier Executor executor3,@BlockingExecutorQualifier ScheduledExecutorService executorService,@Bindable Executor executor4 ) {
    super(firebaseApp, firebaseDelegateProvider, providerProvider, executor, executor2, executor3, executorService, executor4);
  }
}
