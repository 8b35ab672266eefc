package com.valletro.fq.stub.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Loads {@link GlideUrl GlideUrls} into {@link InputStream InputStreams} through an {@link OkHttpClient}.
 */
@Deprecated
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * All loaders built by one factory share this client, so its connection pool and timeouts
     * apply to every image request they make.
     */
    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
                                               Options options) {
        // The GlideUrl doubles as the cache key, so two requests for the same URL and headers
        // share cached results.
        return new LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(GlideUrl url) {
        // Every GlideUrl is accepted, so this loader takes all GlideUrl models it is registered
        // for.
        return true;
    }

    /**
     * The default factory for {@link OkHttpUrlLoader}s.
     */
    public static class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private static volatile OkHttpClient sharedClient;

        private final OkHttpClient client;

        /**
         * Double-checked locking; the volatile field makes a client built by one thread fully
         * visible to the others, and at most one default client is ever created.
         */
        private static OkHttpClient getSharedClient() {
            if (sharedClient == null) {
                synchronized (OkHttpLoaderFactory.class) {
                    if (sharedClient == null) {
                        sharedClient = new OkHttpClient();
                    }
                }
            }
            return sharedClient;
        }

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public OkHttpLoaderFactory() {
            this(getSharedClient());
        }

        /**
         * Constructor for a new Factory that runs requests using given client.
         *
         * @param client the client used for all requests.
         */
        public OkHttpLoaderFactory(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build returns a fresh loader but reuses the factory's client, so no new client
            // is created per build.
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
