/*
 * Base Sink that hands every call on to a wrapped sink. Subclasses override only the calls they
 * want to intercept.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSink implements Sink {
   public final Sink delegate;

   public ForwardingSink(Sink delegate) {
      // The delegate must not be null, and it is fixed for the life of this object.
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public void flush() throws IOException {
      this.delegate.flush();
   }

   @Override
   public void write2(Buffer source, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      // Passes the same buffer and byte count on unchanged, after checking that source is not
      // null.
      this.delegate.write2(source, byteCount);
   }

   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public String toString() {
      // Builds text such as "MySink(<delegate>)" from the runtime subclass name and the delegate's
      // own toString.
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append('(');
      builder.append(this.delegate);
      builder.append(')');
      return builder.toString();
   }
}
