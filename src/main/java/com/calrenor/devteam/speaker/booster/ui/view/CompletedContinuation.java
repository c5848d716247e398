/*
 * Value object holding a result together with an optional cancel handler, cancellation callback,
 * idempotent-resume token and cancel cause, all in final fields. Equality, hashing and text are
 * computed null-safely from all five fields. Two mask-driven helpers build variants: copy$default
 * derives a new instance from an existing one, and the six-argument constructor nulls chosen
 * arguments before delegating.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CompletedContinuation {
   public final Object result;
   public final CancelHandler cancelHandler;
   public final Callback<Throwable, Unit> onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public CompletedContinuation(
      Object result,
      CancelHandler cancelHandler,
      Callback<? super Throwable, Unit> onCancellation,
      Object idempotentResume,
      Throwable cancelCause
   ) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = (Callback<Throwable, Unit>)onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   // Copy where a set mask bit keeps the original value; result, onCancellation and idempotentResume otherwise become null
   public static CompletedContinuation copy$default(CompletedContinuation original, Object result, CancelHandler cancelHandler, Callback onCancellation, Object idempotentResume, Throwable cancelCause, int mask) {
      // Bits 2 and 16 behave differently: when unset they fall back to the passed cancelHandler
      // and cancelCause, not to null; for example, mask 0x12 keeps the original cancelHandler and
      // cancelCause and nulls the other three.
      Object newResult = (mask & 1) != 0 ? original.result : null;
      CancelHandler newCancelHandler = (mask & 2) != 0 ? original.cancelHandler : cancelHandler;
      Callback newOnCancellation = (mask & 4) != 0 ? original.onCancellation : null;
      Object newIdempotentResume = (mask & 8) != 0 ? original.idempotentResume : null;
      Throwable newCancelCause = (mask & 0x10) != 0 ? original.cancelCause : cancelCause;
      return new CompletedContinuation(newResult, newCancelHandler, newOnCancellation, newIdempotentResume, newCancelCause);
   }

   public CompletedContinuation(Object result, CancelHandler cancelHandler, Callback onCancellation, Object idempotentResume, Throwable cancelCause, int mask) {
      // Each set bit replaces that argument with null before delegating; bit 1 is never tested, so
      // result always passes through. For example, mask 6 gives a null cancelHandler and
      // onCancellation, with the other three as given.
      this(
         result,
         (mask & 2) != 0 ? null : cancelHandler,
         (mask & 4) != 0 ? null : onCancellation,
         (mask & 8) != 0 ? null : idempotentResume,
         (mask & 16) != 0 ? null : cancelCause
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CompletedContinuation)) return false;

      CompletedContinuation q = (CompletedContinuation) other;
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so field order
      // only decides which mismatch is found first.
      if (!(Intrinsics.areEqual(result, q.result))) return false;
      if (!(Intrinsics.areEqual(cancelHandler, q.cancelHandler))) return false;
      if (!(Intrinsics.areEqual(onCancellation, q.onCancellation))) return false;
      if (!(Intrinsics.areEqual(idempotentResume, q.idempotentResume))) return false;
      if (!(Intrinsics.areEqual(cancelCause, q.cancelCause))) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // Standard fold with multiplier 31 and null counted as 0, over the same five fields equals
      // compares, so equal instances hash alike.
      int result = (this.result == null ? 0 : this.result.hashCode());
      result = result * 31 + (cancelHandler == null ? 0 : cancelHandler.hashCode());
      result = result * 31 + (onCancellation == null ? 0 : onCancellation.hashCode());
      result = result * 31 + (idempotentResume == null ? 0 : idempotentResume.hashCode());
      result = result * 31 + (cancelCause == null ? 0 : cancelCause.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "CompletedContinuation(" +
         "result=" + result + ", " +
         "cancelHandler=" + cancelHandler + ", " +
         "onCancellation=" + onCancellation + ", " +
         "idempotentResume=" + idempotentResume + ", " +
         "cancelCause=" + cancelCause +
         ")";
   }
}
