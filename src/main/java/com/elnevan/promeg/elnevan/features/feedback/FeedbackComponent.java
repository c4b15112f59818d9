/*
 * Dagger subcomponent built from FeedbackModule whose inject methods fill the @Inject fields of
 * FeedbackFragment and TermShipFragment.
 */
package com.elnevan.promeg.elnevan.features.feedback;

import com.elnevan.promeg.elnevan.model.feedback.FeedbackModule;

import dagger.Subcomponent;

@Subcomponent(modules = FeedbackModule.class)
public interface FeedbackComponent extends com.github.piasy.yamvp.dagger2.BaseComponent<FeedbackView, FeedbackPresenter> {

    void inject(FeedbackFragment feedbackFragment);

    void inject(TermShipFragment termShipFragment);

}
