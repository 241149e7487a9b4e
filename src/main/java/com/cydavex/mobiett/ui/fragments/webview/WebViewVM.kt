/*
 * View model for the web view screen, holding the API service and taking a string provider.
 */
package com.cydavex.mobiett.ui.fragments.webview

import javax.inject.Inject
import app.notify.ResourceStringProvider
import app.api.IettApiService
import base.BaseViewModel

class WebViewVM @Inject constructor(
    appHelper: ResourceStringProvider,
    val api: IettApiService
): BaseViewModel()
