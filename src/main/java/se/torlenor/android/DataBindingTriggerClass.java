package se.torlenor.android;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is used to trigger the generation of Databinding classes.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}
