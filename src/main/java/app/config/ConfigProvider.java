package app.config;

import toasts.ToastFactory;

/**
 * The activity's toast factory as the screens and their subcomponents inject it (ActivityProvider
 * kind 8); the activity error handler receives the same object as its ToastFactory.
 */
public interface ConfigProvider extends ToastFactory {
}
