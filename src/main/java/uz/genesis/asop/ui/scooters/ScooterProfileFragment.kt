/*
 * Inflates the scooter profile layout, collects its buttons and text views into a
 * ScooterProfileBinding that lives as long as the view, and attaches click listeners to the six
 * buttons. onCreateView must run before onViewCreated, because onViewCreated dereferences the
 * binding that onCreateView creates. onDestroyView clears the binding so the views are not held
 * after the hierarchy is gone. showFragment pushes another screen into profileContainer through
 * the parent fragment manager, with slide animations and a back-stack entry.
 */
package uz.genesis.asop.ui.scooters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseScreenFragment
import bindings.ScooterProfileBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2
import kotlinx.coroutines.launch
import profiledata.ProfileData
import scooter.BaseFragment
import scooter.ScooterViewModel
import uz.genesis.asop.R

class ScooterProfileFragment : BaseFragment() {
    var profileData: ProfileData? = null

    // region View Binding
    private var binding: ScooterProfileBinding? = null
    // endregion

    // region ViewModels
    private val viewModel: ScooterViewModel by viewModels()
    // endregion

    // region Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent set to false: the container only supplies layout params,
        // and the fragment manager attaches the returned view itself.
        val view = inflater.inflate(
            R.layout.fragment_scooter_profile, container, false
        )
        // id is reassigned before each lookup, so when a lookup comes back null it still names the
        // view that failed.
        var id = R.id.btnBuyMoreMinutes

        // Looks up every view of the layout; the first missing one ends in the exception below
        run {
            // A non-null view of another type makes the nullable cast throw ClassCastException;
            // only a null result takes the return@run path.
            val btnBuyMoreMinutes = xb_2.a(id, view) as LinearLayout? ?: return@run
            id = R.id.btnChat
            val btnChat = xb_2.a(id, view) as LinearLayout? ?: return@run
            id = R.id.btnFaq
            val btnFaq = xb_2.a(id, view) as LinearLayout? ?: return@run
            id = R.id.btnHistory
            val btnHistory = xb_2.a(id, view) as LinearLayout? ?: return@run
            id = R.id.btnMyCards
            val btnMyCards = xb_2.a(id, view) as LinearLayout? ?: return@run
            id = R.id.btnSafetyRules
            val btnSafetyRules = xb_2.a(id, view) as LinearLayout? ?: return@run
            id = R.id.dividerBuyMoreMinutes
            // The divider and the label views are checked for presence only; their results are not
            // kept in the binding.
            xb_2.a(id, view) ?: return@run
            id = R.id.tvActiveRides
            val tvActiveRides = xb_2.a(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvActiveRidesLabel
            xb_2.a(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvAvailableMinutesForRideLabel
            xb_2.a(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvBalance
            val tvBalance = xb_2.a(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvRideCount
            val tvRideCount = xb_2.a(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvRideCountLabel
            xb_2.a(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvRidesDuration
            val tvRidesDuration = xb_2.a(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvRidesDurationLabel
            xb_2.a(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvUserName
            val tvUserName = xb_2.a(id, view) as AppCompatTextView? ?: return@run

            // If the layout root is not a ConstraintLayout, this cast throws ClassCastException
            // instead of producing the missing-view message.
            val root = view as ConstraintLayout
            // Only the eleven views held in locals are stored: six buttons and five value text
            // views.
            binding = ScooterProfileBinding(0).also {
                it.btnBuyMoreMinutes = btnBuyMoreMinutes
                it.btnChat = btnChat
                it.btnFaq = btnFaq
                it.btnHistory = btnHistory
                it.btnMyCards = btnMyCards
                it.btnSafetyRules = btnSafetyRules
                it.tvActiveRides = tvActiveRides
                it.tvBalance = tvBalance
                it.tvRideCount = tvRideCount
                it.tvRidesDuration = tvRidesDuration
                it.tvUserName = tvUserName
            }

            return root
        }

        // Reached only when some lookup returned null; getResourceName turns the last id into its
        // full resource name, so a missing btnFaq is reported by that name.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the destroyed views be collected, while the fragment
        // instance itself may stay in the back stack.
        binding = null
    }
    // endregion

    // region Initial Setup
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // lifecycleScope is tied to the fragment's lifecycle, not to its view, so this coroutine
        // outlives onDestroyView.
        lifecycleScope.launch {
        }

        // onViewCreated follows onCreateView, so binding is set here unless onCreateView threw.
        binding!!.apply {
            (btnBuyMoreMinutes as LinearLayout).setOnClickListener {
            }

            (btnHistory as LinearLayout).setOnClickListener {
            }

            (btnMyCards as LinearLayout).setOnClickListener {
            }

            (btnFaq as LinearLayout).setOnClickListener {
            }

            (btnChat as LinearLayout).setOnClickListener {
            }

            (btnSafetyRules as LinearLayout).setOnClickListener {
            }
        }
    }
    // endregion

    fun showFragment(fragment: BaseScreenFragment) {
        // The simple class name serves as both the fragment tag and the back-stack entry name, so
        // two instances of the same class share one tag.
        val tag = fragment::class.java.simpleName
        // The first pair of animations plays on this replace and the second pair on the matching
        // pop when Back undoes it.
        val transaction = parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )

        // profileContainer must be a view owned by the parent manager's host; commit is
        // asynchronous and throws IllegalStateException if called after the state is saved.
        transaction.replace(R.id.profileContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
