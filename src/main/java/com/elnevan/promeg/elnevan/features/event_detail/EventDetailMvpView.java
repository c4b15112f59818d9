/*
 * View contract for the event detail screen, adding nothing to YaView.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

interface EventDetailMvpView extends com.github.piasy.yamvp.YaView {
}
