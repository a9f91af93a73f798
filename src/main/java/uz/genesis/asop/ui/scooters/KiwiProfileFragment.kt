/*
 * Shows a scooter profile screen: it inflates a layout, checks that every required child view is
 * present and wraps them in a binding that lives only as long as the fragment's view. After the
 * view exists, the scooter is requested from the view model each time the view reaches the started
 * state, and click handlers are set on the binding's rows and button. The rent row opens
 * RentKiwiFragment through replaceFragment. onViewCreated dereferences the binding with !!, so it
 * relies on onCreateView having set it and onDestroyView not yet having cleared it.
 */
package uz.genesis.asop.ui.scooters

import views.ViewFinder

import common.ScreenFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.floatingactionbutton.FloatingActionButton

import databinding.FragmentKiwiProfileBinding

import h3.a_2

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kiwi.BaseKiwiFragment
import kiwi.KiwiProfileViewModel

import kotlinx.coroutines.launch

import storage.AppStore

import uz.genesis.asop.R

class KiwiProfileFragment : BaseKiwiFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment instance can outlive
     * its view and would otherwise keep the old view tree in memory.
     */
    private var binding: FragmentKiwiProfileBinding? = null
    /**
     * viewModels() creates the model lazily on first access, scoped to this fragment, so it
     * survives configuration changes.
     */
    val viewModel: KiwiProfileViewModel by viewModels()
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    private val decimalFormat = DecimalFormat("0.#")
    lateinit var store: AppStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131558460, container, false)

        // Reports the first required child view that the inflated layout lacks
        fun missingView(id: Int): Nothing {
            // getResourceName throws Resources.NotFoundException if the id is unknown, so the
            // error message can only name ids that exist.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Each lookup fails at once with missingView if the view is absent, and the nullable cast
        // throws ClassCastException if it has another type, so a layout mismatch surfaces here
        // rather than at first use.
        val liHome = ViewFinder.findChildViewById(2131361919, view) as LinearLayout? ?: missingView(2131361919)
        val liTrip = ViewFinder.findChildViewById(2131361921, view) as LinearLayout? ?: missingView(2131361921)
        val liTimer = ViewFinder.findChildViewById(2131361926, view) as LinearLayout? ?: missingView(2131361926)
        val liSettings = ViewFinder.findChildViewById(2131361929, view) as LinearLayout? ?: missingView(2131361929)
        val liBattery = ViewFinder.findChildViewById(2131361931, view) as LinearLayout? ?: missingView(2131361931)
        val liRent = ViewFinder.findChildViewById(2131361936, view) as LinearLayout? ?: missingView(2131361936)
        // The result is discarded, but the view must still exist or creation fails.
        ViewFinder.findChildViewById(2131362021, view) ?: missingView(2131362021)
        val fabEndService = ViewFinder.findChildViewById(2131362066, view) as FloatingActionButton?
            ?: missingView(2131362066)
        val tvAmount = ViewFinder.findChildViewById(2131362441, view) as AppCompatTextView?
            ?: missingView(2131362441)
        ViewFinder.findChildViewById(2131362442, view) as AppCompatTextView? ?: missingView(2131362442)
        val tvOdometr = ViewFinder.findChildViewById(2131362445, view) as AppCompatTextView?
            ?: missingView(2131362445)
        ViewFinder.findChildViewById(2131362446, view) as AppCompatTextView? ?: missingView(2131362446)
        val tvBattery = ViewFinder.findChildViewById(2131362467, view) as AppCompatTextView?
            ?: missingView(2131362467)
        val tvTime = ViewFinder.findChildViewById(2131362477, view) as AppCompatTextView?
            ?: missingView(2131362477)
        ViewFinder.findChildViewById(2131362478, view) as AppCompatTextView? ?: missingView(2131362478)
        val tvData = ViewFinder.findChildViewById(2131362479, view) as AppCompatTextView?
            ?: missingView(2131362479)
        ViewFinder.findChildViewById(2131362480, view) as AppCompatTextView? ?: missingView(2131362480)
        val tvModel = ViewFinder.findChildViewById(2131362501, view) as AppCompatTextView?
            ?: missingView(2131362501)

        // The root cast fails unless the layout's root is a ConstraintLayout.
        binding = FragmentKiwiProfileBinding(
            view as ConstraintLayout,
            liHome,
            liTrip,
            liTimer,
            liSettings,
            liBattery,
            liRent,
            fabEndService,
            tvAmount,
            tvOdometr,
            tvBattery,
            tvTime,
            tvData,
            tvModel
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed;
        // repeatOnLifecycle cancels its block on stop and restarts it on start, calling
        // getScooterById again each time the screen returns to the foreground.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getScooterById()
            }
        }

        binding!!.fabEndService.setOnClickListener {
        }
        binding!!.liHome.setOnClickListener {  }
        binding!!.liSettings.setOnClickListener {  }
        binding!!.liBattery.setOnClickListener {  }
        binding!!.liTimer.setOnClickListener {  }
        binding!!.liTrip.setOnClickListener {  }
        binding!!.liRent.setOnClickListener {
            // A new instance is made on every click, so repeated taps each add their own entry.
            val profileFragment = RentKiwiFragment()
            replaceFragment(profileFragment)
        }
    }
    fun replaceFragment(fragment: ScreenFragment) {
        // The simple class name serves as both the tag and the back stack name, so two instances
        // of the same class share one name.
        val backStateName = fragment.javaClass.simpleName
        val manager = y()
        val ft = a_2(manager)
        ft.f(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
        ft.e(R.id.frame, fragment, backStateName)
        ft.c(backStateName)
        ft.i()
    }
}
