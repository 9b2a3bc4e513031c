/*
 * Activity with no body, keeping only plain Activity behaviour.
 */
package com.bridaria.like.likeeapp.like.Activity

import android.app.Activity

class SplshScreenActivity : Activity()
