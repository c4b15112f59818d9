/*
 * Error body model whose validity depends only on a non-empty message, while the name appears only
 * in toString.
 */
package com.elnevan.promeg.elnevan.model.error;

import android.text.TextUtils;

import com.elnevan.promeg.base.model.provider.ErrorProvider;

public class ApiError extends ErrorProvider.BaseError {

	// filled in by Gson when the error body is parsed
	private String mName;

	private String mMessage;


	@Override
	public String toString() {
		return "api error, mName: " + mName + ", mMessage: " + mMessage;
	}

	@Override
	public boolean isValid() {
		// Null and empty strings both count as invalid.
		return !TextUtils.isEmpty(mMessage);
	}

}
