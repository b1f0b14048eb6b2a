package com.alletro.wifi;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.NetworkInfo.DetailedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SummaryTest {
	@Test
	public void formatsTheStateWithOrWithoutTheSsidAndNothingForAnEmptyEntry() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("Connected to Lab", Summary.get(context, "Lab", DetailedState.CONNECTED));
		assertEquals("Connected", Summary.get(context, DetailedState.CONNECTED));
		assertNull(Summary.get(context, "Lab", DetailedState.IDLE));
	}
}
