package se.torlenor.android.common_compose.components.broker
