/*
 * Shows suggestion cards, one for each entry in the suggestions list, and each entry selects one
 * of three fixed layouts. An entry's enum ordinal serves as its RecyclerView view type:
 * getItemViewType returns it, and onCreateViewHolder maps it back to a layout and a matching
 * holder subclass. Binding only attaches the click callback, so cards carry no per-item data. A
 * click reports the constant tied to the holder's class. Callers edit suggestions directly and
 * must notify the adapter for the list to redraw.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormelia.box.app.R
import com.tormelia.box.app.databinding.ViewSuggestionContributeAgainBinding
import com.tormelia.box.app.databinding.ViewSuggestionContributeBinding
import com.tormelia.box.app.databinding.ViewSuggestionInviteFriendsBinding
import com.tormelia.box.app.ui.common.onClickDebounced

class SuggestionsAdapter(private val callback: Callback) :
    RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder>() {
    /**
     * The adapter reads this list directly for its count and view types. Duplicate entries produce
     * repeated cards.
     */
    val suggestions = mutableListOf<Suggestion>()

    /**
     * Ordinals double as view types, so every constant needs its own branch in onCreateViewHolder,
     * or creating its card throws.
     */
    enum class Suggestion {
        INVITE_FRIENDS, CONTRIBUTE, CONTRIBUTE_AGAIN
    }

    interface Callback {
        fun onItemClicked(type: Suggestion)
    }

    /**
     * This shared base type lets onBindViewHolder treat all three card holders the same way
     * through setCallback.
     */
    abstract class SuggestionViewHolder constructor(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        abstract fun setCallback(callback: Callback)
    }

    class InviteFriendsSuggestionViewHolder(itemView: View) : SuggestionViewHolder(itemView) {
        private val binding = ViewSuggestionInviteFriendsBinding.bind(itemView)

        override fun setCallback(callback: Callback) {
            binding.cvContainer.onClickDebounced {
                callback.onItemClicked(Suggestion.INVITE_FRIENDS)
            }
        }
    }

    class ContributeSuggestionViewHolder(itemView: View) : SuggestionViewHolder(itemView) {
        private val binding = ViewSuggestionContributeBinding.bind(itemView)

        override fun setCallback(callback: Callback) {
            binding.cvContainer.onClickDebounced {
                callback.onItemClicked(Suggestion.CONTRIBUTE)
            }
        }
    }

    class ContributeSuggestionAgainViewHolder(itemView: View) : SuggestionViewHolder(itemView) {
        private val binding = ViewSuggestionContributeAgainBinding.bind(itemView)

        override fun setCallback(callback: Callback) {
            binding.cvContainer.onClickDebounced {
                callback.onItemClicked(Suggestion.CONTRIBUTE_AGAIN)
            }
        }
    }

    /**
     * For example, suggestions [CONTRIBUTE, INVITE_FRIENDS] gives view types 1 and 0, which
     * inflate the contribute layout and then the invite-friends layout. Any type other than 0, 1
     * or 2 throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return when (viewType) {
            Suggestion.INVITE_FRIENDS.ordinal -> {
                InviteFriendsSuggestionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_suggestion_invite_friends, parent, false)
                )
            }
            Suggestion.CONTRIBUTE.ordinal -> {
                ContributeSuggestionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_suggestion_contribute, parent, false)
                )
            }
            Suggestion.CONTRIBUTE_AGAIN.ordinal -> {
                ContributeSuggestionAgainViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_suggestion_contribute_again, parent, false)
                )
            }
            else -> throw IllegalStateException("unsupported viewType")
        }
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    /**
     * The click handler is attached again on every bind, including after recycling. position is
     * not used, because the holder's class already fixes which constant is reported.
     */
    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.setCallback(callback)
    }

    override fun getItemViewType(position: Int): Int {
        return suggestions[position].ordinal
    }
}
