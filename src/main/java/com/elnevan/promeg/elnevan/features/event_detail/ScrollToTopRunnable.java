package com.elnevan.promeg.elnevan.features.event_detail;

/**
 * onViewCreated(View) posts this with a 50 ms delay; it calls scrollToTop on the
 * fragment.
 */
final class ScrollToTopRunnable implements Runnable {
  private final EventDetailFragment fragment;

  private ScrollToTopRunnable(EventDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static ScrollToTopRunnable create(EventDetailFragment fragment) {
    return new ScrollToTopRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.scrollToTop();
  }
}
