package app.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

// The activities' view-model getters (the `by viewModels()` lambdas: kind 0 the store, 1 the
// factory, other kinds the creation extras) call ComponentActivity's members under their R8 names.

fun ComponentActivity.j(): ViewModelStore = viewModelStore

fun ComponentActivity.p(): ViewModelProvider.Factory = defaultViewModelProviderFactory

fun ComponentActivity.k(): CreationExtras = defaultViewModelCreationExtras
