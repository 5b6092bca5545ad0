package base

import android.app.Application

/**
 * The application base that MainTTSApplication extends.
 */
open class BaseApplication : Application()
