// Stand-in for ObservableBleManager of Nordic's ble-livedata library (no.nordicsemi.android:ble-livedata), which
// no registry here serves. It keeps what the code uses: an abstract BleManager built from a Context. The real
// class also publishes connection and bond state as LiveData, which nothing here reads.
package no.nordicsemi.android.ble.livedata

import android.content.Context
import no.nordicsemi.android.ble.BleManager

abstract class ObservableBleManager(context: Context) : BleManager(context)
