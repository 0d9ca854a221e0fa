/*
 * Points the color list adapter and the color grid adapter at the same category and colors,
 * attaches each to its RecyclerView, then scrolls to the color for that category.
 */
package com.skt.jumpvr.fragment

fun CostumeFragment.applyColorAdapters(itemCategoryKey: String, colors: List<String>) {
                                    colorListAdapter.apply {
                                        this.selectedCategoryKey = itemCategoryKey
                                        // colors must be an ArrayList at runtime; the cast throws
                                        // ClassCastException for any other List.
                                        this.colorCodes = colors as ArrayList<String>
                                        binding.rvColorList.adapter = this
                                    }
                                    colorGridAdapter.apply {
                                        this.selectedCategoryKey = itemCategoryKey
                                        this.colorCodes = colors as ArrayList<String>
                                        binding.rvColor.adapter = this
                                    }
                                    CostumeFragment.scrollToColor(this, itemCategoryKey, colors)
}
