/*
 * Glide model loader that turns an integer Android resource id into an android.resource URI and
 * hands that URI to another loader for the actual data. Each nested factory builds one instance.
 * Three of them ask the MultiModelLoaderFactory for a Uri-to-data loader matching their output
 * type: AssetFileDescriptor, ParcelFileDescriptor or InputStream. UriFactory instead pairs the
 * loader with UnitModelLoader.INSTANCE. An id that Resources cannot resolve yields no load data.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public class ResourceIdLoader<Data> implements ModelLoader {
    public final Resources resources;
    public final ModelLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class FileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public FileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public static class UriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public UriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.resources, UnitModelLoader.INSTANCE);
        }
    }

    public ResourceIdLoader(Resources resources, ModelLoader<Uri, Data> modelLoader) {
        this.resources = resources;
        this.uriLoader = modelLoader;
    }

    @Override
    public boolean canHandle(@NonNull Object obj) {
        return true;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Object obj, int i, int i2, @NonNull LoadOptions options) {
        // The model must be an Integer; any other type fails this cast with a ClassCastException.
        Integer num = (Integer) obj;
        Uri uri;
        try {
            uri = Uri.parse("android.resource://" + this.resources.getResourcePackageName(num.intValue()) + '/' + this.resources.getResourceTypeName(num.intValue()) + '/' + this.resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            if (Log.isLoggable("ResourceLoader", 5)) {
                String message = "Received invalid resource id: " + num;
            }
            uri = null;
        }
        if (uri != null) {
            // Width, height and options pass through unchanged to the delegate, which decides how
            // the data is fetched.
            return (ModelLoader.LoadData<Data>) this.uriLoader.buildLoadData(uri, i, i2, options);
        }
        return null;
    }
}
