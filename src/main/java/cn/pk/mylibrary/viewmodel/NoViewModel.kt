package cn.pk.mylibrary.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

/**
 * View model for screens that have none of their own; it holds nothing. Being an
 * AndroidViewModel with an (Application) constructor, the base screens can create it like any
 * other.
 */
class NoViewModel(application: Application) : AndroidViewModel(application)
