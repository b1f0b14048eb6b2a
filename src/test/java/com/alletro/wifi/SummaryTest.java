package com.alletro.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.NetworkInfo.DetailedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SummaryTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void formatsTheStateWithOrWithoutTheSsid() {
		assertEquals("Connected to Lab", Summary.get(context, "Lab", DetailedState.CONNECTED));
		assertEquals("Connected", Summary.get(context, DetailedState.CONNECTED));
	}

	@Test
	public void emptyEntryGivesNull() {
		assertNull(Summary.get(context, "Lab", DetailedState.IDLE));
	}
}
