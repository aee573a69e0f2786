package voucher

import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthController
import booking.navigation.ApplyVoucher
import booking.navigation.CloseVoucher
import vouchers.VoucherRepository

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class VoucherViewModel(
    private val app: Application,
    private val closeVoucher: CloseVoucher,
    private val applyVoucher: ApplyVoucher,
    private val addVoucherCode: VoucherRepository,
    private val authSource: AuthController,
) : ViewModel()
